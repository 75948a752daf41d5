package common

import screens.AccountScreens

/** A person's name as the admin cards show it: first and last name, or the phone when both are blank. */
object Names {
    @JvmStatic
    fun displayName(firstName: String?, lastName: String?, phone: String): String = AccountScreens.sellerName(firstName, lastName, phone)
}

package util

import format.AppStrings

/** Name and phone texts under the names the review and profile forms call them by. */
object TextUtils {
    /** The first and last name joined, or null when both are blank. */
    @JvmStatic
    fun fullName(firstName: String?, lastName: String?): String? = app.format.displayName(firstName, lastName)

    /** The phone in Persian digits. */
    @JvmStatic
    fun formatPhone(phone: String): String = AppStrings.formatPhone(phone)
}

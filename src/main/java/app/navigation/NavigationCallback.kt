package app.navigation

/** The purchases and management entries of the account screen: each opens its route. */
class NavigationCallback(private val kind: Int, private val onNavigate: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigate(
            when (kind) {
                2 -> "orders/mine"
                3 -> "wallet"
                4 -> "transactions"
                5 -> "addresses"
                else -> "admin"
            }
        )
    }
}

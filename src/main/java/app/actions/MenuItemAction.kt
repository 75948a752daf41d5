package app.actions

/** The seller menu entries of the account screen: each hands its route to the menu's listener. */
class MenuItemAction(private val kind: Int, private val onItemSelected: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onItemSelected(
            when (kind) {
                6 -> "dashboard"
                7 -> "storefront"
                8 -> "lists/mine"
                9 -> "delivery-points"
                10 -> "verify"
                else -> BECOME_SELLER
            }
        )
    }

    companion object {
        /** Not a route: the account screen answers it with the become-a-seller dialog. */
        const val BECOME_SELLER = "become-seller"
    }
}

package app.ui2

/** What the storefront page does once the buyer has accepted the storefront's rules. */
typealias Action = () -> Unit

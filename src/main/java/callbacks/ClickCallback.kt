package callbacks

/** The profile card's edit row: hands the account hub's [callback] the route `profile`. */
class ClickCallback(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)("profile")
    }
}

package callbacks

/** A click that hands on to [callback]; the card it serves passes nothing of its own. */
class ClickCallback(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(Unit)
    }
}

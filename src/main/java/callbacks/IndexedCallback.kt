package callbacks

/** A row's two text buttons (ScreenContentBlock kind 2): kind 16 answers [onAction] with true, 17 with false. */
@Suppress("UNCHECKED_CAST")
class IndexedCallback(val kind: Int, val onAction: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        (onAction as (Boolean) -> Unit)(kind == 16)
    }
}

/*
 * Callback that writes the incoming string into one SelectionState field chosen by kind: 0
 * selected, 1 type, anything else query.
 */
package app.ui2

class FieldSetter(
    private val kind: Int,
    private val holder: SelectionState
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            0 -> holder.selected.value = it
            1 -> holder.type.value = it
            else -> holder.query.value = it
        }
    }
}

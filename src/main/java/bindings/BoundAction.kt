package bindings

import ir.velmetix.app.data.SaleList

/**
 * A row's click bound to its item: kind 7 calls [second] with [first] (my seat's cancel), kind 16 calls
 * [first] with the id of the sale list [second] (an open list's card opens that list).
 */
@Suppress("UNCHECKED_CAST")
class BoundAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (second as (Any?) -> Unit)(first)
            else -> (first as (Any?) -> Unit)((second as SaleList).id)
        }
    }
}

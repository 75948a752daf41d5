/*
 * Casts its argument to an Int index, reads that element of items, and always returns null.
 */
package app.ui

class ItemAtIndexLambda(
    val kind: Int,
    val items: List<*>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        items[index]
        return null
    }
}

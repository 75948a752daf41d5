/*
 * Acts as an (Any?) -> Any? lambda keyed by a list index; the variant picks a branch, but every
 * branch runs the same steps, so the outcome never depends on it.
 */
package app.ui2

// Reads the item at the given index; every variant yields no value.
class ContentTypeLambda(private val variant: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // A null or non-numeric argument fails the cast with an exception; a Double such as 2.7 is
        // truncated to index 2 by toInt.
        when (variant) {
            // The get still throws IndexOutOfBoundsException for an index outside 0 until
            // items.size, such as 3 on a three-element list.
            0 -> { val n = (obj as Number).toInt(); val rows = items; val int = n; rows.get(int); return null }
            1 -> { val n = (obj as Number).toInt(); val rows = items; val int = n; rows.get(int); return null }
            2 -> { val n = (obj as Number).toInt(); val rows = items; val int = n; rows.get(int); return null }
            3 -> { val n = (obj as Number).toInt(); val rows = items; val int = n; rows.get(int); return null }
            4 -> { val n = (obj as Number).toInt(); val rows = items; val int = n; rows.get(int); return null }
            5 -> { val n = (obj as Number).toInt(); val rows = items; val int = n; rows.get(int); return null }
            6 -> { val n = (obj as Number).toInt(); val rows = items; val int = n; rows.get(int); return null }
            else -> { val n = (obj as Number).toInt(); val rows = items; val int = n; rows.get(int); return null }
        }
    }
}

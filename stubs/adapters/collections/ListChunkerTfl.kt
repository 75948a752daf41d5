// Gives the invented names of kotlin.collections' list plus and minus to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package collections

object ListChunker {
    /** The list with [item] added at its end (Kotlin's `list + item`). */
    @JvmStatic fun plus(list: Collection<*>, item: Any?): List<Any?> = (list as Collection<Any?>) + item

    /** The list without the first [item] (Kotlin's `list - item`). */
    @JvmStatic fun minus(list: Iterable<*>, item: Any?): List<Any?> = (list as Iterable<Any?>) - item
}

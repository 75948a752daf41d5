// Gives the minified names of kotlin.collections to the real library.
@file:Suppress("ClassName", "unused")
package f2

object o_2 {
    /** The size of a collection, else [default] (collectionSizeOrDefault). */
    @JvmStatic fun Z(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

// Gives the minified names of kotlin.collections to the real library.
@file:Suppress("ClassName", "unused")
package f2

/** EmptyList. */
object u_2 {
    @JvmField val c: List<Nothing> = emptyList()
}

/** EmptyMap. */
object v_2 {
    @JvmField val c: Map<Nothing, Nothing> = emptyMap()
}

/** CollectionsKt. */
object m_2 {
    @JvmStatic fun j0(list: List<*>): Any? = list.single()
    @JvmStatic fun i0(items: Iterable<*>): Any? = items.first()
    @JvmStatic fun q0(list: List<*>): Any? = list.last()
    @JvmStatic fun l0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** joinToString with only the separator given. */
    @JvmStatic
    fun p0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, default: Int): String =
        items.joinToString(separator, if (default and 2 != 0) "" else prefix ?: "", if (default and 4 != 0) "" else postfix ?: "")
}

object n_2 {
    @JvmStatic fun <T> U(items: Array<out T>): List<T> = listOf(*items)
    @JvmStatic fun T(list: List<*>): Int = list.lastIndex
}

object o_2 {
    /** The size of a collection, else [default] (collectionSizeOrDefault). */
    @JvmStatic fun Z(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

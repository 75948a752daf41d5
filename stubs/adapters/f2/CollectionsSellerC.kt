// Gives the minified name of the Kotlin standard library's firstOrNull to the real one.
package f2

/** The list's first element, or null when it is empty (firstOrNull). */
fun m_2.k0(list: List<*>): Any? = list.firstOrNull()

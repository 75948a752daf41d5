// Gives the minified name of kotlin.collections' take to the real library.
@file:Suppress("FunctionName", "unused")
package f2

/** CollectionsKt.take. */
fun <T> m_2.C0(items: Iterable<T>, count: Int): List<T> = items.take(count)

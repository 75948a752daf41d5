// Gives the invented name of kotlin.collections' firstOrNull to the real library.
@file:Suppress("unused")
package listutil

object ListChunker {
    @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
}

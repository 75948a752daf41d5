// Gives the invented name of a font-weight holder a declaration; only the pending ui/font/loading/TypefaceLambda.kt names it.
@file:Suppress("unused")
package font

object LinkIcons

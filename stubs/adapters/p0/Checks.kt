// Gives the minified name of compose's precondition helper to what it does.
@file:Suppress("ClassName", "unused")
package p0

object c_2 {
    @JvmStatic fun Q(message: String): Nothing = throw IllegalArgumentException(message)
}

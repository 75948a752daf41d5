// Gives the minified names of kotlin.text to the real library (the quantity parse of the sale list).
@file:Suppress("ClassName", "unused")
package C2

object y_2 {
    @JvmStatic fun n0(text: String): Int? = text.toIntOrNull()
}

// Gives the minified names of kotlin.text's string functions to the real library (the seller screens' names).
@file:Suppress("ClassName")
package C2

object y_2 {
    /** String.replace(old, new), as StringsKt.replace$default. */
    @JvmStatic fun k0(text: String, old: String, new: String): String = text.replace(old, new)
}

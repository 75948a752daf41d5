// Gives the minified names of kotlin.text to the real library (the sale list's quantity parse, the KYC phone).
@file:Suppress("ClassName", "unused")
package C2

object y_2 {
    @JvmStatic fun n0(text: String): Int? = text.toIntOrNull()

    /** String.replace(old, new), as StringsKt.replace$default. */
    @JvmStatic fun k0(text: String, old: String, new: String): String = text.replace(old, new)
}

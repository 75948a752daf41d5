// Gives the minified names of kotlin.text to the real library.
@file:Suppress("ClassName", "unused")
package C2

object r_2 {
    @JvmStatic fun z0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun W0(text: CharSequence): CharSequence = text.trim()

    /** indexOf(other, startIndex, ignoreCase) with a default mask. */
    @JvmStatic
    fun x0(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, default: Int): Int =
        text.indexOf(other, if (default and 2 != 0) 0 else startIndex, if (default and 4 != 0) false else ignoreCase)
}

// Gives the invented name of kotlin.text's string checks to the real ones.
@file:Suppress("unused")
package strings

object StringUtils {
    @JvmStatic
    fun isNullOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}

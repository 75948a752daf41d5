// Gives the invented name `C2.StringUtils.isBlank` to kotlin.text's isBlank.
@file:Suppress("unused")
package C2

object StringUtils {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

// Gives the invented name of Kotlin's string functions (StringsKt's trim and isBlank) to the real ones.
package app.util

object StringUtils {
    fun trim(value: CharSequence): CharSequence = value.trim()

    fun isBlank(value: CharSequence): Boolean = value.isBlank()
}

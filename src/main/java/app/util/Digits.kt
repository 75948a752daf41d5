package app.util

/** [text] with Persian and Arabic-Indic digits turned into ASCII digits. */
fun normalizeDigits(text: String): String = text.map {
    when (it) {
        in '۰'..'۹' -> '0' + (it - '۰')
        in '٠'..'٩' -> '0' + (it - '٠')
        else -> it
    }
}.joinToString("")

/** This number in Persian digits. */
fun Int.persianNumber(): String = app.ui2.persianDigits(toString())

/** This text with Persian and Arabic-Indic digits turned into ASCII digits (normalizeDigits). */
fun String.englishDigits(): String = normalizeDigits(this)

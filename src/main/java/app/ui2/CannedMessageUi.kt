package app.ui2

object CannedMessageUi {
    val typeLabels = mapOf(
        "none" to "بدون مقدار",
        "code" to "کد",
        "number" to "عدد",
        "choice" to "گزینه\u200cای",
    )
    /**
     * Same keys as typeLabels, in a fixed order that a map does not promise to keep.
     */
    val typeKeys = listOf("none", "code", "number", "choice")

    /**
     * Splits on an Arabic or ASCII comma, trims each piece and drops empty ones, e.g. "a، b,,c "
     * gives [a, b, c].
     */
    fun splitChoices(s: String) = Regex("[،,]").split(s).map { it.trim() }.filter { it.isNotEmpty() }
}

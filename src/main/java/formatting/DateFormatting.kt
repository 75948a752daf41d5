package formatting

object DateFormatting {
    /** An ISO date-time ("2026-12-12T10:30:00Z") as "2026-12-12 10:30"; other text stays as it is. */
    fun formatDateTime(value: String): String =
        if (value.length >= 16 && value[10] == 'T') value.take(10) + " " + value.substring(11, 16) else value
}

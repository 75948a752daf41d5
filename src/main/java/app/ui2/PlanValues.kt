package app.ui2

// The date check and the quick ranges of PlanUi.kt, moved unchanged out of it (it stays out of the build):
// the sales report uses them.

/**
 * Checks only the layout of four, two and two digits joined by dashes, so 9999-99-99 also passes;
 * month and day values are not range-checked.
 */
val datePattern = Regex("^\\d{4}-\\d{2}-\\d{2}$")

/**
 * Each pair is a validity length in days (7, 30, 90, 365) with its display label.
 */
val validityOptions = listOf(7 to "۷ روز", 30 to "۳۰ روز", 90 to "۹۰ روز", 365 to "یک سال")

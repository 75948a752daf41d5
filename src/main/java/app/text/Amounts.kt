package app.text

/** An amount in rial, shown in toman. */
fun formatAmount(rial: Long): String = format.AppStrings.formatAmount(rial)

package format

/** The top-level forms the admin screens' rows call: a count in Persian digits and a product's approval label. */
fun formatNumber(value: Int): String = AppStrings.formatNumber(value.toLong())

/** A product's approval in words (the seller dashboard's labels), the approval itself when unknown. */
fun approvalLabel(status: String): String = admin.AdminForms.APPROVALS[status] ?: status

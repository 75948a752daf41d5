package app.ui2

/**
 * The dispute status maps of StatusLabels.java, which stays pending with its StatusChip: [tones] are the names the
 * status chip colours by, [labels] the Persian labels (the same keys: open, resolved, rejected).
 */
object DisputeStatusLabels {
    @JvmField val tones = mapOf("open" to "pending", "resolved" to "delivered", "rejected" to "rejected")
    @JvmField val labels = mapOf("open" to "باز", "resolved" to "حل\u200cشده", "rejected" to "ردشده")
}

package app.ui2

/** How an account menu entry is coloured: plain, a warning (verify) or destructive (log out). */
enum class AlertLevel { Normal, Warning, Danger }

/** One entry of an account menu or chip row: emoji, label, an unread count shown when above zero, tone and click. */
data class ToneAction(
    val icon: String,
    val label: String,
    val badge: Int = 0,
    val tone: AlertLevel = AlertLevel.Normal,
    val onClick: () -> Unit,
)

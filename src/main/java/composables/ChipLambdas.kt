package composables

/** SupportUiUtils.actionChip's remembered click: hands on to the chip's onClick. */
class ChipClick(private val onClick: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}

/** SupportUiUtils.actionChip's restart: app.ui2.ServiceActionContent, kind 0 (its ActionRow). */
typealias ChipRestart = app.ui2.ServiceActionContent

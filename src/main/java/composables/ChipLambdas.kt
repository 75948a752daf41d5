package composables

import androidx.compose.runtime.Composer
import app.ui.support.SupportUiUtils

/** SupportUiUtils.actionChip's remembered click: hands on to the chip's onClick. */
class ChipClick(private val onClick: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}

/** SupportUiUtils.actionChip's restart: draws the chip again with the same label and click. */
class ChipRestart(
    private val label: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        SupportUiUtils.actionChip(label, onClick, composer, N.d_2.Q(changed or 1))
}

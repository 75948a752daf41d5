/*
 * Shows one small, muted line of text made from two amounts, each formatted by formatAmount.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.util.textMuted
import app.util.formatAmount

class StatsHeaderItem(
    private val reviewCount: Long,
    private val answerCount: Long,
) : @Composable (LazyItemScope) -> Unit {
    @Override
    @Composable
    public override fun invoke(itemScope: LazyItemScope): Unit {
        // reviewCount fills the first labelled amount and answerCount the second. A " · "
        // separator joins the two parts.
        val status = "واریزشده: " + formatAmount(reviewCount) + " · کارمزد: " + formatAmount(answerCount)
        Text(status, color = AppColors.textMuted, style = MaterialTheme.typography.labelSmall)
    }
}

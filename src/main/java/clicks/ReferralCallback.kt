package clicks

import android.content.Context
import app.ui.support.SupportUiUtils
import ir.velmetix.app.data.ReferralSummary

/** The invite screen's share button (kind 17): shares the invite code. */
class ReferralCallback(val kind: Int, val summary: ReferralSummary, val context: Context) : () -> Unit {
    override fun invoke() = SupportUiUtils.shareText(context, "کد دعوتم: ${summary.code}", "دعوت دوستان")
}

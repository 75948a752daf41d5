/*
 * Builds the admin moderation screen as lazy-list content, reading each section from Compose state
 * so that state changes rebuild the list. Sections come in a fixed order: overview, shortcuts,
 * pending sellers, withdrawals, the moderation queue, banners with their form, monitored users,
 * then banned users. Rows that act on data receive the shared coroutine scope, repository and
 * refresh counter, while withdrawal rows get their own processing, error, reference, message and
 * dialog states.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.MarketplaceApi
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.ModerationPayload
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function1 so an instance can be passed where a LazyListScope content block is
 * expected; all state is owned by the caller and is only read or passed on here.
 */
internal class ModerationScreen(

    private val overview: MutableState<AdminOverview?>,

    private val onNavigate: (String) -> Unit,

    private val pendingSellers: MutableState<List<PendingSeller>>,

    private val onSellerClick: (PendingSeller) -> Unit,

    private val withdrawals: MutableState<List<PendingWithdrawal>>,

    private val payoutReference: MutableState<String>,

    private val processingWithdrawal: MutableState<String?>,

    private val withdrawalError: MutableState<String?>,

    private val withdrawalMessage: MutableState<String?>,

    private val rejectDialog: MutableState<PendingWithdrawal?>,

    private val moderation: MutableState<ModerationPayload?>,

    private val scope: CoroutineScope,

    private val repository: MarketplaceApi,

    private val refreshKey: MutableIntState,

    private val banners: MutableState<List<AdminBanner>>,

    private val showBannerForm: MutableState<Boolean>,

    private val bannerTitle: MutableState<String>,

    private val bannerImage: MutableState<String>,

    private val bannerLink: MutableState<String>,

    private val bannerError: MutableState<String?>,

    private val bannerSaving: MutableState<Boolean>,

    private val users: MutableState<List<UserMonitorRow>>,

    private val bannedUsers: MutableState<List<AdminUser>>

) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item { AdminOverviewCard(overview) }
        listScope.item { AdminShortcuts(onNavigate) }
        // The seller and withdrawal sections, titles included, are left out when their lists are
        // empty, whereas the banner and banned-user titles always appear.
        if (pendingSellers.value.isNotEmpty()) {
            listScope.item { PendingSellersTitle() }
            listScope.items(pendingSellers.value, key = { it.id }) { seller ->
                PendingSellerItem(seller, onSellerClick)
            }
        }
        if (withdrawals.value.isNotEmpty()) {
            listScope.item { WithdrawalsTitle(withdrawals) }
            listScope.items(withdrawals.value, key = { it.id }) { withdrawal ->
                WithdrawalItem(
                    withdrawal,
                    processingWithdrawal,
                    withdrawalError,
                    payoutReference,
                    withdrawalMessage,
                    rejectDialog
                )
            }
        }
        // Reads the payload once so that the null check and all three lists come from the same
        // value.
        val payload = moderation.value
        if (payload != null) {
            // total number of entries waiting for moderation
            val total = payload.reviews.size + payload.questions.size + payload.answers.size
            // With 2 reviews, 1 question and no answers the header shows 3; when all three lists
            // are empty the header still appears, showing 0.
            listScope.item { ModerationQueueHeader(total) }
            // Lazy-list keys must be unique across the whole list, so these prefixes keep a
            // review, question and answer that share an id apart.
            listScope.items(payload.reviews, key = { "review-${it.id}" }) { review ->
                PendingReviewItem(review, scope, repository, refreshKey)
            }
            listScope.items(payload.questions, key = { "question-${it.id}" }) { question ->
                PendingQuestionItem(question, scope, repository, refreshKey)
            }
            listScope.items(payload.answers, key = { "answer-${it.id}" }) { answer ->
                PendingAnswerItem(answer, scope, repository, refreshKey)
            }
        }
        listScope.item { BannersTitle() }
        listScope.items(banners.value, key = { it.id }) { banner ->
            AdminBannerItem(banner, scope, repository, refreshKey)
        }
        listScope.item { BannerFormToggle(showBannerForm) }
        // The form row is added only while the toggle is on, and the form itself is also given the
        // toggle state.
        if (showBannerForm.value) {
            listScope.item {
                BannerForm(
                    bannerTitle,
                    bannerImage,
                    bannerLink,
                    bannerError,
                    bannerSaving,
                    showBannerForm,
                    refreshKey,
                    repository,
                    scope
                )
            }
        }
        // Monitored users follow the banner form directly, with no title row of their own.
        listScope.items(users.value, key = { "user-${it.id}" }) { user ->
            UserMonitorItem(user, scope, repository, refreshKey)
        }
        listScope.item { BannedUsersTitle() }
        // Banned-user rows get only the user, with no scope or repository, unlike the editable
        // rows above.
        listScope.items(bannedUsers.value, key = { "banned-${it.id}" }) { user ->
            BannedUserItem(user)
        }
    }
}

@file:Suppress("ClassName", "UNUSED_PARAMETER")
package app.ui2

import N.emit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.repository.ShopRepository
import app.session.SessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The product page's load effect (NavActions.ProductDetailContent): the product, its reviews and
 * its questions; a failed part leaves its state as it was.
 */
class g5(
    private val repository: ShopRepository,
    private val productId: String,
    private val productState: MutableState<Any?>,
    private val reviewSummaryState: MutableState<Any?>,
    private val commentsState: MutableState<Any?>,
    private val reviewsState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { repository.getProductDetail(productId) }.onSuccess { productState.value = it }
        runCatching { repository.fetchReviews(productId) }.onSuccess { reviewSummaryState.value = it }
        runCatching { repository.fetchProductQuestions(productId) }.onSuccess { commentsState.value = it }
    }
}

/** The product page's reviews card (SectionCard content): stars, comment, submit, the reviews. */
class h2_2(
    private val viewModel: SessionViewModel,
    private val onRequireLogin: () -> Any?,
    private val scope: CoroutineScope,
    private val repository: ShopRepository,
    private val productId: String,
    private val ratingInputState: MutableIntState,
    private val reviewTextState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val reloadState: MutableIntState,
    private val reviewSummaryState: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).emit {
        ReviewsBlock(viewModel.isLoggedIn, { onRequireLogin() }, scope, repository, productId, ratingInputState, reviewTextState,
            messageState, reloadState, reviewSummaryState)
    }
}

/** The product page's questions card (SectionCard content): ask, read, and (the owner) answer. */
class e1(
    private val viewModel: SessionViewModel,
    private val onRequireLogin: () -> Any?,
    private val scope: CoroutineScope,
    private val repository: ShopRepository,
    private val productId: String,
    private val commentTextState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val reloadState: MutableIntState,
    private val commentsState: MutableState<Any?>,
    private val isOwner: Boolean,
    private val replyTargetState: MutableState<Any?>,
    private val replyTextState: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).emit {
        QuestionsBlock(viewModel.isLoggedIn, { onRequireLogin() }, scope, repository, productId, commentTextState, messageState,
            reloadState, commentsState, isOwner, replyTargetState, replyTextState)
    }
}

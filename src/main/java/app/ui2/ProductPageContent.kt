@file:Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import N.unchecked
import app.format.displayName
import app.repository.ShopRepository
import app.session.SessionViewModel
import app.ui.AdminActionTask
import ir.velmetix.app.data.QuestionItem
import kotlinx.coroutines.CoroutineScope

// The product page (route "product/{id}"): the loader, click handlers, sections and restart lambdas
// that ProductDetailContent in app/ui/product/NavActions.kt is built from.

/** Loads the product, then its reviews, questions and open sale lists; a failed part stays as it was. */
fun g5(
    repository: ShopRepository,
    productId: String,
    product: MutableState<Any?>,
    reviewSummary: MutableState<Any?>,
    questions: MutableState<Any?>,
    saleLists: MutableState<Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    runCatching { repository.getProductDetail(productId) }.onSuccess { product.value = it }
    runCatching { repository.getProductReviews(productId) }.onSuccess { reviewSummary.value = it }
    runCatching { repository.getProductQuestions(productId) }.onSuccess { questions.value = it }
    runCatching { repository.getProductLists(productId) }.onSuccess { saleLists.value = it }
}

/** Opens (id 3) or closes (id 4) the image gallery. */
fun H4(id: Int, galleryOpen: MutableState<Any?>): () -> Unit = { galleryOpen.value = id == 3 }

/** Opens the seller's page (merged lambda class id 4). */
fun F_2(id: Int, ownerId: String, onOpenSeller: (Any?) -> Any?): () -> Unit = { onOpenSeller(ownerId) }

/** Picks [star] as the rating (merged lambda class id 3). */
fun J4(star: Int, id: Int, onSelect: (Any?) -> Any?): () -> Unit = { onSelect(star) }

/** StarRating's restart lambda. */
typealias f5 = ItemChangeLambda

/** ProductDetailContent's restart lambda (kind 0 from the loading placeholder, 1 from the page). */
typealias e5 = ComposeLambdaWithList

/** The specs card: SpecListContent kind 2. */
typealias e_2 = SpecListContent

/** The reviews section: AccountScreenContent kind 1 (the viewer's rating and comment, then the approved reviews). */
fun h2_2(
    viewModel: SessionViewModel,
    onRequireLogin: () -> Any?,
    scope: CoroutineScope,
    repository: ShopRepository,
    productId: String,
    ratingInput: MutableIntState,
    reviewText: MutableState<Any?>,
    message: MutableState<Any?>,
    reload: MutableIntState,
    reviewSummary: MutableState<Any?>,
): AccountScreenContent =
    AccountScreenContent(viewModel, { onRequireLogin() }, scope, repository, productId, ratingInput, reviewText, message, reload, reviewSummary)

/** The questions section: ask a question (LaunchIfValidAction); the product's owner answers one (AdminActionTask kind 3). */
fun e1(
    viewModel: SessionViewModel,
    onRequireLogin: () -> Any?,
    scope: CoroutineScope,
    repository: ShopRepository,
    productId: String,
    questionText: MutableState<Any?>,
    message: MutableState<Any?>,
    reload: MutableIntState,
    questions: MutableState<Any?>,
    isOwner: Boolean,
    replyTarget: MutableState<Any?>,
    replyText: MutableState<Any?>,
): @Composable () -> Unit = {
    Text("پرسش و پاسخ", style = MaterialTheme.typography.titleMedium)
    if (!isOwner) {
        OutlinedTextField(questionText.value as String, { questionText.value = it }, Modifier.fillMaxWidth(), label = LightPalette.bodyLambda.unchecked())
        Button(onClick = LaunchIfValidAction(repository, productId, questionText, message, viewModel, { onRequireLogin() }, scope, reload), content = LightPalette.captionLambda.unchecked())
    }
    for (question in questions.value as List<QuestionItem>) {
        HorizontalDivider()
        Text(question.body)
        Text(displayName(question.asker.firstName, question.asker.lastName) ?: "کاربر", style = MaterialTheme.typography.labelSmall)
        for (answer in question.answers) Text("↳ " + answer.body)
        if (isOwner) {
            if (replyTarget.value == question.id) {
                OutlinedTextField(replyText.value as String, { replyText.value = it }, Modifier.fillMaxWidth(), label = { Text("پاسخ") })
                Button(onClick = AdminActionTask(scope, repository, question, replyText, message, message), content = LightPalette.iconLambda.unchecked())
            } else {
                TextButton(onClick = { replyTarget.value = question.id }, content = LightPalette.dividerLambda.unchecked())
            }
        }
    }
}

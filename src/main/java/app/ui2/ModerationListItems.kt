/*
 * Renders one moderation row in a lazy list, with caseIndex choosing the kind of item that items
 * holds. Indexes 0 and 1 show an admin product or user through AdminScreenContent in a
 * clickableCard. Any other value builds a text label for an answer, review or question and passes
 * it, together with a ModerationActionHandler, to CounterUtils.h.
 */
package app.ui2

import V.g_2
import N.B
import N.K
import N.O
import N.T
import N.d
import N.d0
import N.f
import N.h
import N.p
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.api.StoreApi
import app.components.CounterUtils
import format.AppStrings
import app.navigation.AdminScreenContent
import app.ui.clickableCard
import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.ModAnswer
import ir.velmetix.app.data.ModQuestion
import ir.velmetix.app.data.ModReview
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * caseIndex is fixed per instance, so every element of items must match it: 0 AdminProductRow, 1
 * AdminUser, 2 ModAnswer, 3 ModReview, and any other value ModQuestion. A mismatch fails the cast
 * with ClassCastException.
 */
class ModerationListItems(
    private val items: List<Any>,
    private val scope: CoroutineScope,
    private val api: StoreApi,
    private val state: MutableIntState,
    private val caseIndex: Int
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        when (caseIndex) {
            0 -> {
                // Each branch repeats the same mask logic. Bits 2 or 4 come from
                // composer.f(itemScope) and bits 16 or 32 from composer.d(index), added only when
                // flags carries neither bit of that pair.
                var mask = flags
                if ((flags and 6) == 0) {
                    mask = flags or if (composer.f(itemScope)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    mask = mask or if (composer.d(index)) 32 else 16
                }
                // The body runs unless bits 2, 16 and 128 are set with bit 1 clear and
                // composer.B() returns true. B is only called when the masked value equals 146,
                // because || stops at a true left side.
                if ((mask and 147) != 146 || !composer.B()) {
                    val product = items[index] as AdminProductRow
                    // Each path past this T call reaches the p(false) at the end of the branch, so
                    // keep that pairing when adding code in between.
                    composer.T(-1204123153)
                    // The trailing argument to AdminScreenContent is 1 here. The user branch
                    // passes 2 and also orders the arguments differently.
                    clickableCard(
                        null,
                        null,
                        g_2.b(
                            1970790332,
                            AdminScreenContent(product, scope, api, state, 1),
                            composer
                        ),
                        composer,
                        384,
                        3
                    )
                    composer.p(false)
                } else {
                    composer.O()
                }
            }
            1 -> {
                var mask = flags
                if ((flags and 6) == 0) {
                    mask = flags or if (composer.f(itemScope)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    mask = mask or if (composer.d(index)) 32 else 16
                }
                if ((mask and 147) != 146 || !composer.B()) {
                    val user = items[index] as AdminUser
                    composer.T(-1198524770)
                    clickableCard(
                        null,
                        null,
                        g_2.b(-1477614715, AdminScreenContent(scope, api, user, state, 2), composer),
                        composer,
                        384,
                        3
                    )
                    composer.p(false)
                } else {
                    composer.O()
                }
            }
            2 -> {
                var mask = flags
                if ((flags and 6) == 0) {
                    mask = flags or if (composer.f(itemScope)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    mask = mask or if (composer.d(index)) 32 else 16
                }
                if ((mask and 147) != 146 || !composer.B()) {
                    val answer = items[index] as ModAnswer
                    composer.T(-687524147)
                    val label = "پاسخ: " + answer.body
                    composer.T(393464604)
                    // Boolean.or does not short-circuit, so all three composer checks run on every
                    // pass, even after one returns true.
                    val changed = composer.h(scope)
                            .or(composer.h(api))
                            .or(composer.f(answer))
                    var action = composer.K()
                    // The value from composer.K() is reused unless a check returned true or K()
                    // gave Composer.Empty. Only then is a new ModerationActionHandler with code 2
                    // created and passed to composer.d0.
                    if (changed || action === Composer.Empty) {
                        action = ModerationActionHandler(scope, api, answer, state, 2)
                        composer.d0(action)
                    }
                    // This p(false) pairs with T(393464604); the next one pairs with the branch's
                    // first T call.
                    composer.p(false)
                    // The handler is cast to (String) -> Unit, so ModerationActionHandler must
                    // implement that function type or the cast throws.
                    CounterUtils.h(label, action as (String) -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    composer.O()
                }
            }
            3 -> {
                var mask = flags
                if ((flags and 6) == 0) {
                    mask = flags or if (composer.f(itemScope)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    mask = mask or if (composer.d(index)) 32 else 16
                }
                if ((mask and 147) != 146 || !composer.B()) {
                    val review = items[index] as ModReview
                    composer.T(-688137513)
                    // When AppStrings.authorName returns null, the fixed fallback name is used.
                    val displayName = AppStrings.authorName(review.author.firstName, review.author.lastName) ?: "کاربر"
                    val comment = review.comment ?: ""
                    // Example: score 4 with a null comment gives the prefix, the name and " · 4★ "
                    // with nothing after it, so the label ends with a space.
                    val label = "نظر: $displayName · ${review.score}★ $comment"
                    composer.T(393447484)
                    val changed = composer.h(scope)
                            .or(composer.h(api))
                            .or(composer.f(review))
                    var action = composer.K()
                    if (changed || action === Composer.Empty) {
                        // Handler codes do not follow caseIndex: answers use 2, reviews 0 and
                        // questions 1.
                        action = ModerationActionHandler(scope, api, review, state, 0)
                        composer.d0(action)
                    }
                    composer.p(false)
                    CounterUtils.h(label, action as (String) -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    composer.O()
                }
            }
            else -> {
                var mask = flags
                if ((flags and 6) == 0) {
                    mask = flags or if (composer.f(itemScope)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    mask = mask or if (composer.d(index)) 32 else 16
                }
                if ((mask and 147) != 146 || !composer.B()) {
                    val question = items[index] as ModQuestion
                    composer.T(-687799210)
                    // The label shows question.product.title in parentheses before the question text.
                    val label = "پرسش (${question.product.title}): ${question.body}"
                    composer.T(393456382)
                    val changed = composer.h(scope)
                            .or(composer.h(api))
                            .or(composer.f(question))
                    var action = composer.K()
                    if (changed || action === Composer.Empty) {
                        action = ModerationActionHandler(scope, api, question, state, 1)
                        composer.d0(action)
                    }
                    composer.p(false)
                    CounterUtils.h(label, action as (String) -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    composer.O()
                }
            }
        }
    }
}

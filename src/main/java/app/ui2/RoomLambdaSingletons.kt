/*
 * Supplies fixed Compose content bodies as instances of a three-argument function, where the
 * integer index given at construction picks which body invoke runs. Those bodies are button
 * labels, list headers and empty-state rows. A caller passes invoke a scope receiver, a Composer
 * and a change bitmask. The chosen branch casts the receiver to RowScope or LazyItemScope, then
 * either emits one Text, labeledAction or emptyStateMessage call or tells the composer to skip to
 * the end of its group. The companion builds one instance for each index from 0 to 29, so callers
 * reuse those objects, no instance holds state beyond its index, and each call returns Unit.
 */
package app.ui2

import N.emitValue
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.emptyStateMessage
import components.labeledAction
import theme.AppColors
import theme.Dimens

/**
 * Composable lambda bodies that capture nothing, selected by [index].
 * Each companion field holds one shared instance.
 */
class RoomLambdaSingletons(
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Runs the body selected by index against the given composer. All three arguments arrive as
     * Any? and are cast inside the branch. A null or non-Int changedArg, a composerArg that is not
     * a Composer, or a receiver of the wrong scope type for that branch throws before anything is
     * emitted. Nothing is returned but Unit.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The bitmask is cast once here and read by the skip test in every branch below; it must
        // be a non-null Int.
        val changed = changedArg as Int
        // Indexes 0 to 28 each have their own branch. Index 29, and any other value outside that
        // range including negatives, falls to the else branch.
        when (index) {
            // Index 0 needs a RowScope receiver; the cast above only checks the type, its result
            // is not kept, and a receiver of another type throws here.
            0 -> {
                // addOutlinedButton
                (receiver as RowScope)
                // The composer is needed both for the skip test and as the argument that Text and
                // the other calls emit into.
                val composer = composerArg as Composer
                // The body runs unless bit 0 of changed is clear and bit 4 is set while the
                // composer reports skipping. For changed = 16 (0b10000) the masked value is 16, so
                // if skipping is true the else branch runs. For changed = 17 the masked value is
                // 17, which is not 16, so the Text is emitted even while skipping. For changed = 0
                // the body always runs.
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    // Every argument here is a literal, so each run emits the same label; the
                    // changed and mask values are passed through unchanged from this call site.
                    Text(
                        text = "افزودن",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    // When the test fails, the composer jumps to the end of this group and leaves
                    // the content already composed for it in place, so nothing new is emitted.
                    composer.skipToGroupEnd()
                }
            }
            // Index 1 runs inside a lazy list, so it needs a LazyItemScope receiver instead of the
            // RowScope used by the button labels.
            1 -> {
                // noDeviceItem
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    // MaterialTheme.typography is handed to composer.emitValue and bodySmall is
                    // taken from the result. This happens only inside the run path, so a skipped
                    // call never reads the theme.
                    val body = composer.emitValue { MaterialTheme.typography }.bodySmall
                    // Colour comes from AppColors.secondaryText and style from the bodySmall value
                    // above. Both go to Text with a mask literal of its own, distinct from the
                    // plain labels.
                    Text(
                        text = "کالایی برای افزودن پیدا نشد.",
                        color = AppColors.secondaryText,
                        style = body,
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0xFFFA,
                    )
                } else {
                    // Same skip path as the other branches: no theme lookup and no Text call
                    // happen when the composer is allowed to skip.
                    composer.skipToGroupEnd()
                }
            }
            // Index 2 renders a lazy-list header through labeledAction. It passes only a title,
            // with no callback or extra content.
            2 -> {
                // roomPropertiesHeader
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    // labeledAction takes the composer and its own changed and mask pair; no theme
                    // value is read in this branch.
                    labeledAction(
                        title = "مشخصات غرفه",
                        composer = composer,
                        changed = 0x00000006,
                        mask1 = 0x0000000E,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 3 has the same shape as index 0: a single fixed RowScope label with the same
            // flags and mask, differing only in text.
            3 -> {
                // editTextButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "تغییر",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 4 and index 6 pass identical arguments, so those two singletons render the
            // same error-coloured label.
            4 -> {
                // deleteTextButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    // Colour comes from AppColors.error. Coloured labels here pass a changed
                    // literal different from the uncoloured ones, and the branch forwards that
                    // literal as written.
                    Text(
                        text = "حذف",
                        color = AppColors.error,
                        composer = composer,
                        changed = 0x00000186,
                        changed1 = 0,
                        mask1 = 0x1FFFA,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 5 is another plain RowScope label; its text differs from index 0 only by a
            // leading plus sign.
            5 -> {
                // addTextButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "+ افزودن",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 6 repeats index 4 argument for argument; each index still gets its own
            // companion instance.
            6 -> {
                // deleteTextButtonVariant1
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "حذف",
                        color = AppColors.error,
                        composer = composer,
                        changed = 0x00000186,
                        changed1 = 0,
                        mask1 = 0x1FFFA,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 7 is a plain RowScope label that follows the index 0 pattern.
            7 -> {
                // addAxisTextButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "+ افزودن محور",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 8 shows an empty-state row through emptyStateMessage, passing a message and an
            // emoji string as the icon.
            8 -> {
                // noNotificationsItem
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    // emptyStateMessage receives its own changed and mask literals; the same
                    // literals appear in index 23 and the else branch.
                    emptyStateMessage(
                        message = "فعلاً اعلانی نداری.",
                        icon = "🔔",
                        composer = composer,
                        changed = 0x00000036,
                        mask1 = 0x00000004,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 9 is a plain RowScope label with a leading plus sign, like indexes 5 and 7.
            9 -> {
                // addSliderTextButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "+ افزودن ویژگی",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 10 uses the same text and colour as indexes 4 and 6, but it passes the changed
            // literal of the uncoloured labels.
            10 -> {
                // deleteTextButtonVariant2
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "حذف",
                        color = AppColors.error,
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFA,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 11 is a plain RowScope label with the default Text styling.
            11 -> {
                // submitReviewButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "ثبت نظر",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 12 and index 22 pass identical arguments and so render the same label.
            12 -> {
                // sendButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "ارسال",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 13 is a plain RowScope label built like index 0.
            13 -> {
                // registerButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "ثبت",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 14 is a plain RowScope label with the default Text styling.
            14 -> {
                // replyTextButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "پاسخ دادن",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 15 puts an emoji at the start of the label string; it is still a single Text
            // with no separate icon.
            15 -> {
                // inviteFriendsButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "🔗 دعوت دوستان",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 16 is the one label tinted with AppColors.primary. It passes the same changed
            // and mask literals as the error-coloured labels.
            16 -> {
                // applyPriceFilterButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "اعمال فیلتر قیمت",
                        color = AppColors.primary,
                        composer = composer,
                        changed = 0x00000186,
                        changed1 = 0,
                        mask1 = 0x1FFFA,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 17 is an error-coloured label whose string starts with a cross symbol,
            // following the index 4 pattern.
            17 -> {
                // removePriceFilterButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "✕ حذف فیلتر قیمت",
                        color = AppColors.error,
                        composer = composer,
                        changed = 0x00000186,
                        changed1 = 0,
                        mask1 = 0x1FFFA,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 18 is a lazy-list title row. titleMedium is read through composer.emitValue in
            // the same way index 1 reads bodySmall.
            18 -> {
                // productsItem
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    // The title style is resolved only when the body runs; it is passed to Text as
                    // style with no colour override.
                    val title = composer.emitValue { MaterialTheme.typography }.titleMedium
                    Text(
                        text = "محصولات",
                        style = title,
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x0000FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 19 is a RowScope label that starts with an emoji, built like index 15.
            19 -> {
                // shareRoomButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "📤 معرفی این غرفه به دوستان",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 20 is a labeledAction header with the same shape and literals as index 2 but a
            // different title.
            20 -> {
                // roomItemsEmptyItem
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    labeledAction(
                        title = "کالاهای این غرفه",
                        composer = composer,
                        changed = 0x00000006,
                        mask1 = 0x0000000E,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 21 is a lazy-list row for a store with no items yet, built like index 1.
            21 -> {
                // emptyRoomItemsItem
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    val body = composer.emitValue { MaterialTheme.typography }.bodySmall
                    // Of all the branches, only this Text adds a modifier: horizontal padding
                    // taken from Dimens.padding. Its mask literal differs from index 1 for that
                    // reason.
                    Text(
                        text = "این غرفه هنوز کالایی نگذاشته. بعداً سر بزن.",
                        color = AppColors.secondaryText,
                        modifier = Modifier.padding(horizontal = Dimens.padding),
                        style = body,
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0xFFF8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 22 duplicates index 12 in every argument.
            22 -> {
                // sendButtonVariant
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "ارسال",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 23 is an empty-state row; the else branch emits exactly the same call.
            23 -> {
                // noTransactionsItem
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    emptyStateMessage(
                        message = "هنوز تراکنشی نداری.",
                        icon = "💳",
                        composer = composer,
                        changed = 0x00000036,
                        mask1 = 0x00000004,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 24 is a bold label. It is one of two branches that pass fontWeight, and both
            // use the same changed and mask literals.
            24 -> {
                // increaseBalanceButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    // FontWeight.Bold is the only styling on this Text; colour and style keep
                    // their defaults.
                    Text(
                        text = "افزایش موجودی",
                        fontWeight = FontWeight.Bold,
                        composer = composer,
                        changed = 0x00030006,
                        changed1 = 0,
                        mask1 = 0x1FFDE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 25 has the same bold layout as index 24 with a different string.
            25 -> {
                // askReasonButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "برداشت وجه",
                        fontWeight = FontWeight.Bold,
                        composer = composer,
                        changed = 0x00030006,
                        changed1 = 0,
                        mask1 = 0x1FFDE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 26 is a plain RowScope label whose string ends in an arrow character.
            26 -> {
                // identityVerificationButton
                (receiver as RowScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    Text(
                        text = "تکمیل احراز هویت ←",
                        composer = composer,
                        changed = 0x00000006,
                        changed1 = 0,
                        mask1 = 0x1FFFE,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 27 is a lazy-list title like index 18, plus a top padding modifier.
            27 -> {
                // savedRequestsItem
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    val title = composer.emitValue { MaterialTheme.typography }.titleMedium
                    Text(
                        text = "درخواست\u200cهای برداشت",
                        modifier = Modifier.padding(top = 4.dp),
                        style = title,
                        composer = composer,
                        changed = 0x00000036,
                        changed1 = 0,
                        mask1 = 0x0000FFFC,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 28 repeats the index 27 layout, with the same padding, style and literals, but
            // different text.
            28 -> {
                // transactionsItem
                (receiver as LazyItemScope)
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    val title = composer.emitValue { MaterialTheme.typography }.titleMedium
                    Text(
                        text = "تراکنش\u200cها",
                        modifier = Modifier.padding(top = 4.dp),
                        style = title,
                        composer = composer,
                        changed = 0x00000036,
                        changed1 = 0,
                        mask1 = 0x0000FFFC,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // defaultNoTransactionsItem
                (receiver as LazyItemScope)
                // The else branch serves index 29 and any out-of-range index. It emits the same
                // empty-state call as index 23, so a wrong index still renders this message rather
                // than throwing, provided the receiver is a LazyItemScope.
                val composer = composerArg as Composer
                if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
                    emptyStateMessage(
                        message = "هنوز تراکنشی نداری.",
                        icon = "💳",
                        composer = composer,
                        changed = 0x00000036,
                        mask1 = 0x00000004,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch only emits UI or skips, so the Any? return of the function type is always
        // Unit.
        return Unit
    }
    /**
     * Each field is built once when the companion is initialised. Repeated reads return the same
     * object, so the instances can be compared by reference.
     */
    companion object {
        /**
         * Indexes in this list match the when branches one for one, so changing a number here
         * changes which body the field runs.
         */
        @JvmField val addOutlinedButton = RoomLambdaSingletons(0)
        @JvmField val noDeviceItem = RoomLambdaSingletons(1)
        @JvmField val roomPropertiesHeader = RoomLambdaSingletons(2)
        @JvmField val editTextButton = RoomLambdaSingletons(3)
        @JvmField val deleteTextButton = RoomLambdaSingletons(4)
        @JvmField val addTextButton = RoomLambdaSingletons(5)
        @JvmField val deleteTextButtonVariant1 = RoomLambdaSingletons(6)
        @JvmField val addAxisTextButton = RoomLambdaSingletons(7)
        @JvmField val noNotificationsItem = RoomLambdaSingletons(8)
        @JvmField val addSliderTextButton = RoomLambdaSingletons(9)
        @JvmField val deleteTextButtonVariant2 = RoomLambdaSingletons(10)
        @JvmField val submitReviewButton = RoomLambdaSingletons(11)
        @JvmField val sendButton = RoomLambdaSingletons(12)
        @JvmField val registerButton = RoomLambdaSingletons(13)
        @JvmField val replyTextButton = RoomLambdaSingletons(14)
        @JvmField val inviteFriendsButton = RoomLambdaSingletons(15)
        @JvmField val applyPriceFilterButton = RoomLambdaSingletons(16)
        @JvmField val removePriceFilterButton = RoomLambdaSingletons(17)
        @JvmField val productsItem = RoomLambdaSingletons(18)
        @JvmField val shareRoomButton = RoomLambdaSingletons(19)
        @JvmField val roomItemsEmptyItem = RoomLambdaSingletons(20)
        @JvmField val emptyRoomItemsItem = RoomLambdaSingletons(21)
        @JvmField val sendButtonVariant = RoomLambdaSingletons(22)
        /**
         * Index 23 shares its output with index 29 through the else branch.
         */
        @JvmField val noTransactionsItem = RoomLambdaSingletons(23)
        @JvmField val increaseBalanceButton = RoomLambdaSingletons(24)
        @JvmField val askReasonButton = RoomLambdaSingletons(25)
        @JvmField val identityVerificationButton = RoomLambdaSingletons(26)
        @JvmField val savedRequestsItem = RoomLambdaSingletons(27)
        @JvmField val transactionsItem = RoomLambdaSingletons(28)
        /**
         * No branch matches 29, so this instance always takes the else path.
         */
        @JvmField val defaultNoTransactionsItem = RoomLambdaSingletons(29)
    }
}

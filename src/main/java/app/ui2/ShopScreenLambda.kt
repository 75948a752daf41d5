/*
 * Draws the shop screens' fixed text labels, two empty-state messages, two section headers with
 * hint text, and one loading spinner, all as numbered branches of one ComposeSlotFunction. The
 * companion holds one shared instance per index from 0 to 29, plus alias fields that point at
 * those same instances. A button or lazy-list slot later calls invoke with its scope, the Composer
 * and the changed flags. Every branch casts these arguments, runs the same skip test, and then
 * either emits its content through the composer or calls skipToGroupEnd. No branch keeps state of
 * its own: colours and text styles come from AppColors or from composition locals read while
 * drawing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.LayoutFill
import androidx.compose.foundation.layout.LayoutPadding
import app.ui.emptyStateMessage
import components.labeledAction
import androidx.compose.ui.text.font.FontWeight
import functions.ComposeSlotFunction
import io.ktor.client.plugins.sse.ComposeRestoreKey
import layout.BoxPolicies
import layout.ButtonScope
import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.ui.AppText
import app.compose.ui.invoke
import app.compose.ui.AppTypography
import app.compose.ui.ButtonStyleLocal
import material.Indicators
import app.compose.ui.ThemeColors
import app.compose.ui.TypographyLocal
import node.ComposeNode
import runtime.ComposeUpdater
import runtime.Composer
import runtime.canSkip
import runtime.currentLocals
import runtime.end
import theme.AppColors
import theme.Dimens
import ui.Alignment
import ui.BoxLayout

/**
 * Content lambdas of the shop screens' buttons and list items; [index] selects which one runs.
 * Each branch draws its content unless nothing changed and the composer may skip it.
 */
class ShopScreenLambda(
    @JvmField val index: Int,
) : ComposeSlotFunction {
    /**
     * arg0 is the slot scope (ButtonScope for button labels, LazyItemScope for list rows), arg1 is
     * the Composer, and arg2 holds the changed flags as a Number. Every branch casts the scope but
     * none uses it. Each branch ends in Unit, so the Any result is always Unit. If the scope has
     * the wrong type, the cast throws ClassCastException before anything is drawn; if arg2 is
     * null, the cast throws NullPointerException.
     */
    override fun invoke(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
    ): Any =
        when (index) {
            // Branches 0, 1 and the else branch show the same delete text but get its colour
            // differently: branch 0 uses the fixed AppColors.danger, branch 1 uses the error
            // colour from ButtonStyleLocal, and the else branch passes 0L and so gets no explicit
            // colour.
            0 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                // The test reads only bits 0 and 4 of changed. For changed = 16, masking gives 16,
                // so the label is skipped only when canSkip() is true. For changed = 17 or 0,
                // masking gives 17 or 0, so the label is redrawn whatever canSkip() returns.
                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Arguments are positional: the third is the colour and the seventeenth the
                    // text style, so adding an argument shifts every later one. The last mask
                    // follows from which of these a branch passes. It is 131070 for text only,
                    // 131066 with a colour, 65534 with a style, and 65530 with both (branches 23
                    // and 28). Keep the mask in step when changing the arguments.
                    AppText(
                        "حذف", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 390, 0, 131066,
                    )
                } else {
                    // Skipping jumps past this label's group, so the text and colour emitted on
                    // the previous composition stay unchanged.
                    composer.skipToGroupEnd()
                }

                // Unit is the branch's value. It becomes the result of the when expression and so
                // of invoke.
                Unit
            }
            1 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // The local is read only on the drawing path, so a skipped composition never
                    // calls consume. If ButtonStyleLocal holds something other than ThemeColors,
                    // the cast throws here.
                    AppText(
                        "حذف", null, (composer.consume(ButtonStyleLocal.local) as ThemeColors).error, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            2 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Plain labels like this one pass 0L for the colour and null for the style, so
                    // AppText receives only the text, the composer, flag 6 and mask 131070.
                    AppText(
                        "📋 کپی متن لیست برای گروه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            3 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // labelSmall is read from TypographyLocal each time the label draws. A change
                    // to the provided AppTypography is therefore picked up on the next redraw, not
                    // at construction.
                    AppText(
                        "ثبت تحویل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.local) as AppTypography).labelSmall, composer, 6, 0, 65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            4 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // This branch and branch 11 run identical code. Changing the text or style in
                    // one leaves the other as it was.
                    AppText(
                        "تایید موجودی و باز کردن مهلت پرداخت", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            5 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Uses the labelMedium style, as branches 6, 8, 9, 15 and 16 also do, with
                    // mask 65534.
                    AppText(
                        "تکمیل با نام خودم", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocal.local) as AppTypography).labelMedium, composer, 6, 0,
                        65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            6 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Same shape as branch 5: only the text differs.
                    AppText(
                        "لغو این دوره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.local) as AppTypography).labelMedium, composer, 6, 0, 65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            7 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Uses the labelSmall style, like branches 3 and 12.
                    AppText(
                        "برای دور بعدی اسم بذار", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (composer.consume(TypographyLocal.local) as AppTypography).labelSmall, composer, 6, 0,
                        65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            8 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Same labelMedium shape as branches 5 and 6.
                    AppText(
                        "اسمم رو بذار", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.local) as AppTypography).labelMedium, composer, 6, 0, 65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            9 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Branches 9 and 20 show the same text; branch 9 adds the labelMedium style,
                    // while branch 20 passes none and uses mask 131070.
                    AppText(
                        "بستن", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.local) as AppTypography).labelMedium, composer, 6, 0, 65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            10 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // A plain label with no colour or style.
                    AppText(
                        "انتشار لیست", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            11 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Duplicate of branch 4's call, reached through a separate companion instance,
                    // confirmStockLabelAlt.
                    AppText(
                        "تایید موجودی و باز کردن مهلت پرداخت", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            12 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    AppText(
                        "بساز لیست ته\u200cمانده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (composer.consume(TypographyLocal.local) as AppTypography).labelSmall, composer, 6, 0,
                        65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            13 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // A plain label, like branches 14, 17 and 18.
                    AppText(
                        "قبوله، ادامه بده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            14 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    AppText(
                        "انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            15 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // labelMedium again; this branch and branch 16 differ only in their text.
                    AppText(
                        "پرداخت از کیف\u200cپول", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (composer.consume(TypographyLocal.local) as AppTypography).labelMedium, composer, 6,
                        0, 65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            16 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    AppText(
                        "پرداخت با درگاه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocal.local) as AppTypography).labelMedium, composer, 6, 0,
                        65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            17 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    AppText(
                        "تغییر شماره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            18 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // A plain label for creating a list, drawn in a button scope.
                    AppText(
                        "+ لیست جدید", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            19 -> {
                // A list-row slot, so arg0 must be a LazyItemScope; passing a ButtonScope here
                // throws on the cast.
                val scope = arg0 as LazyItemScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // emptyStateMessage receives the message, an emoji, a null third argument, the
                    // composer, and the values 54 and 4. Branch 25 uses the same shape with a
                    // different message and emoji.
                    emptyStateMessage("هنوز لیستی نساختی.", "🧵", null, composer, 54, 4)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            20 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Same text as branch 9, but without a style argument.
                    AppText(
                        "بستن", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            21 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // A plain label, the last of the button branches before the list-row branches.
                    AppText(
                        "مدیریت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            22 -> {
                val scope = arg0 as LazyItemScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // A list-header row that uses titleLarge, the only branch reading that style.
                    AppText(
                        "سفارش\u200cهای من", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocal.local) as AppTypography).titleLarge, composer, 6, 0,
                        65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            23 -> {
                val scope = arg0 as LazyItemScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // The style is read into a local before the call; it could equally be passed
                    // inline, as in branch 3.
                    val style = (composer.consume(TypographyLocal.local) as AppTypography).bodySmall
                    AppText(
                        "این\u200cها اسم\u200cهایی هستن که روی لیست\u200cهای فروش گذاشتی؛ برای پرداخت یا دیدن کد تحویل وارد لیست شو.",
                        null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 390, 0, 65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            24 -> {
                val scope = arg0 as LazyItemScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                // The full-width padded box, the loading indicator inside it, and every composer
                // call below all run only when the row is not skipped.
                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Box layout node holding the indicator, emitted step by step
                    val modifier = LayoutPadding.padding(LayoutFill.fullWidth, Dimens.sectionPadding)
                    // The box centres its child; the false argument is passed straight to
                    // BoxPolicies.measurePolicy.
                    val measurePolicy = BoxPolicies.measurePolicy(Alignment.center, false)
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode. They therefore come from the surrounding group rather
                    // than from inside the new node.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = BoxLayout.materialize(composer, modifier)
                    val factory = ComposeNode.factory

                    // Starting the reusable node must come before createNode or useNode. The
                    // setters below apply to the node opened here.
                    composer.startReusableNode()

                    // On first insertion a new node is built from the factory; on later
                    // compositions the existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    // ComposeUpdater.set hands each value to the matching ComposeNode setter,
                    // first the measure policy and then the locals.
                    ComposeUpdater.set(composer, measurePolicy, ComposeNode.setMeasurePolicy)
                    ComposeUpdater.set(composer, locals, ComposeNode.setLocals)

                    val setKeyHash = ComposeNode.setKeyHash

                    // The key hash is written only on insertion, or when the remembered value
                    // differs from the current hash. Recomposing at the same position with a
                    // matching stored hash makes no call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeRestoreKey.update(keyHash, composer, keyHash, setKeyHash)
                    }

                    // The modifier is set last, after the key hash check, using the value
                    // materialized before the node started.
                    ComposeUpdater.set(composer, materialized, ComposeNode.setModifier)

                    // The indicator is emitted between the node start and end(true), so it becomes
                    // the box's only child.
                    Indicators.progressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)

                    // end(true) closes what startReusableNode opened; leaving it out would leave
                    // the node group unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            25 -> {
                val scope = arg0 as LazyItemScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Same emptyStateMessage shape and flags as branch 19, used for a list row
                    // with no names.
                    emptyStateMessage("هنوز اسمت رو جایی نذاشتی.", "🧾", null, composer, 54, 4)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            26 -> {
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // Only this label passes a fifth argument, FontWeight.SemiBold. Its flag and
                    // mask values differ from the other labels to account for it.
                    AppText(
                        "📤 اشتراک\u200cگذاری لینک غرفه", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            27 -> {
                val scope = arg0 as LazyItemScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    // labeledAction gets only the text and the composer; its other three arguments
                    // are null, with values 6 and 14.
                    labeledAction("کالاهای پلتفرم در غرفه\u200cی من", null, null, null, composer, 6, 14)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            28 -> {
                val scope = arg0 as LazyItemScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    val style = (composer.consume(TypographyLocal.local) as AppTypography).bodySmall
                    // The same muted bodySmall call as branch 23, except for flag 6.
                    AppText(
                        "کالاهای خودت همیشه در غرفه هستن. اینجا می\u200cتونی کالاهای فروشنده\u200cهای دیگه رو هم اضافه کنی و روشون خرید گروهی راه بندازی.",
                        null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 6, 0, 65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            else -> {
                // The else branch handles index 29 and also any index outside 0..29, such as -1 or
                // 30. An unexpected index therefore draws the plain delete label instead of
                // failing.
                val scope = arg0 as ButtonScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()

                if ((changed and 0x11) != 16 || !composer.canSkip()) {
                    AppText(
                        "حذف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
        }

    /**
     * Each companion field is created once, with the class. Every caller of a given field shares
     * the same instance, and its index never changes.
     */
    companion object {
        /**
         * Index 0 is the delete label with the fixed danger colour; index 1 reads its colour from
         * ButtonStyleLocal.
         */
        @JvmField val deleteDangerLabel = ShopScreenLambda(0)
        @JvmField val deleteErrorLabel = ShopScreenLambda(1)
        @JvmField val copyListTextLabel = ShopScreenLambda(2)
        @JvmField val registerDeliveryLabel = ShopScreenLambda(3)
        @JvmField val confirmStockLabel = ShopScreenLambda(4)
        @JvmField val completeWithMyNameLabel = ShopScreenLambda(5)
        @JvmField val cancelRoundLabel = ShopScreenLambda(6)
        @JvmField val nameForNextRoundLabel = ShopScreenLambda(7)
        @JvmField val putMyNameLabel = ShopScreenLambda(8)
        @JvmField val closeStyledLabel = ShopScreenLambda(9)
        @JvmField val publishListLabel = ShopScreenLambda(10)
        /**
         * Index 11 draws exactly what index 4 draws, but it is a separate instance, so it does not
         * compare equal to confirmStockLabel.
         */
        @JvmField val confirmStockLabelAlt = ShopScreenLambda(11)
        @JvmField val buildLeftoverListLabel = ShopScreenLambda(12)
        @JvmField val acceptContinueLabel = ShopScreenLambda(13)
        @JvmField val cancelLabel = ShopScreenLambda(14)
        @JvmField val payFromWalletLabel = ShopScreenLambda(15)
        @JvmField val payWithGatewayLabel = ShopScreenLambda(16)
        @JvmField val changeNumberLabel = ShopScreenLambda(17)
        @JvmField val newListLabel = ShopScreenLambda(18)
        @JvmField val noListsItem = ShopScreenLambda(19)
        @JvmField val closeLabel = ShopScreenLambda(20)
        @JvmField val manageLabel = ShopScreenLambda(21)
        @JvmField val myOrdersHeaderItem = ShopScreenLambda(22)
        @JvmField val myOrdersHintItem = ShopScreenLambda(23)
        /**
         * Index 24 is the only branch that builds a layout node instead of calling a text or
         * message function.
         */
        @JvmField val loadingItem = ShopScreenLambda(24)
        @JvmField val noNamesItem = ShopScreenLambda(25)
        @JvmField val shareShopLinkLabel = ShopScreenLambda(26)
        @JvmField val platformItemsHeaderItem = ShopScreenLambda(27)
        @JvmField val platformItemsHintItem = ShopScreenLambda(28)
        /**
         * Index 29 falls to the else branch.
         */
        @JvmField val deleteLabel = ShopScreenLambda(29)
        // The storefront editor's slots (AppShapes) name kinds 26 to 29 so.
        @JvmField val shareLinkButton = shareShopLinkLabel
        /**
         * Alias fields hold the same instances as the fields they name, so identity checks between
         * an alias and its original are true.
         */
        @JvmField val platformItemsItem = platformItemsHeaderItem
        @JvmField val ownItemsNoticeItem = platformItemsHintItem
        @JvmField val defaultTextButton = deleteLabel
        // CardKeys and ThemeKeys (the sale-list pages' button labels) name kinds 2 to 21 so.
        @JvmField val copyGroupListButton = copyListTextLabel
        /**
         * Like every alias below, this only renames an existing instance and adds no new index.
         */
        @JvmField val registerDeliveryButton = registerDeliveryLabel
        @JvmField val inventoryOpenButton = confirmStockLabel
        @JvmField val selfNamedButton = completeWithMyNameLabel
        @JvmField val leaveRoundButton = cancelRoundLabel
        @JvmField val nextRoundNameButton = nameForNextRoundLabel
        @JvmField val forgetNameButton = putMyNameLabel
        @JvmField val publishListButton = publishListLabel
        /**
         * An alias of the index 11 instance, not of index 4, although both draw the same label.
         */
        @JvmField val inventoryRequestButton = confirmStockLabelAlt
        @JvmField val afterListButton = buildLeftoverListLabel
        @JvmField val acceptContinueButton = acceptContinueLabel
        @JvmField val cancelTextButton = cancelLabel
        @JvmField val buyWithCouponButton = payFromWalletLabel
        @JvmField val registerGatewayButton = payWithGatewayLabel
        /**
         * Points at index 18, the plain new-list label.
         */
        @JvmField val newListButton = newListLabel
        @JvmField val emptyListItem = noListsItem
        @JvmField val closeDialogButton = closeLabel
        @JvmField val manageTextButton = manageLabel
        /**
         * Points at index 9, the close label with the labelMedium style, not at index 20.
         */
        @JvmField val closeOutlinedButton = closeStyledLabel
        // ItemKeys (the delivery points' row and dialog deletes) names kinds 0 and 1 so.
        @JvmField val deleteOutlinedButton = deleteDangerLabel
        /**
         * Points at index 1, whose colour comes from ButtonStyleLocal.
         */
        @JvmField val deleteTextButton = deleteErrorLabel
    }
}

/*
 * Draws one of four button bodies as a three-argument composable lambda, reading only the second
 * argument (the Composer) and the third (the changed-flags mask) and ignoring the first. The kind
 * field is fixed at construction and picks the branch on every call. Each branch either skips when
 * the composer allows it, or opens a replace group for its conditional content, closes it, and
 * then emits the label text. Kinds 0 to 2 cast data to String, while the last branch reads data as
 * a MutableState holding a Boolean, so the constructor used must match the kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import app.compose.ui.AppText
import app.compose.ui.AppTypography
import material.ProgressIndicators
import app.compose.ui.ThemeColors
import material.ThemeColorsLocal
import app.compose.ui.TypographyLocal
import modifier.BaseModifier
import runtime.Composer
import runtime.canSkip
import runtime.end
import runtime.MutableState
import theme.Dimens
import theme.Palette

/**
 * Button contents chosen by [kind]: 0 and 1 a text label that turns red when [flag] is set,
 * 2 a label with a progress indicator while [flag] is set, other values the save/submit label.
 */
class ButtonLabelContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke. Any value other than 0, 1 or 2 falls to the last branch.
     */
    val kind: Int
    /**
     * Holds the label text for kinds 0 to 2. For any other kind it holds a MutableState whose
     * Boolean value turns the progress indicator on or off.
     */
    val data: Any?
    val flag: Boolean

    /**
     * Stores the text in data. This suits kinds 0 to 2, which cast data to String.
     */
    constructor(text: String, kind: Int, flag: Boolean) {
        this.kind = kind
        data = text
        this.flag = flag
    }

    /**
     * Takes data untyped. The last branch of invoke needs it to be a MutableState whose value is a
     * Boolean, or the casts there fail.
     */
    constructor(flag: Boolean, kind: Int, data: Any?) {
        this.kind = kind
        this.flag = flag
        this.data = data
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                val changedFlags = (o2 as Number).toInt()
                // The branch skips only when the masked bits equal exactly 16 and the composer can
                // skip. For example, a mask of 0x10 gives 16 and may skip, while 0x11 gives 0x11
                // and always recomposes.
                if ((changedFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The conditional theme read sits in its own replace group so the group
                    // structure stays matched across recompositions. end(false) closes that group
                    // before the text is emitted.
                    composer.startReplaceGroup(1594635558)
                    // When flag is set, the danger palette color is used and the theme colors are
                    // not read at all.
                    val color = if (flag) Palette.danger else (composer.consume(ThemeColorsLocal.local) as ThemeColors).primary
                    composer.end(false)
                    AppText.text(
                        data as String, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131066,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = o1 as Composer
                val changedFlags = (o2 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The body is the same as kind 0 but uses a different group key.
                    composer.startReplaceGroup(-320623699)
                    val color = if (flag) Palette.danger else (composer.consume(ThemeColorsLocal.local) as ThemeColors).primary
                    composer.end(false)
                    AppText.text(
                        data as String, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131066,
                    )
                }
                return Unit
            }
            2 -> {
                val composer = o1 as Composer
                val changedFlags = (o2 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-138205082)
                    // The indicator is emitted only while flag is set. The label follows it in
                    // either case, styled with labelLarge and left at the default color.
                    if (flag) {
                        ProgressIndicators.circular(
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.i(BaseModifier.instance, 18f),
                                0.0f, 0.0f, Dimens.spaceMedium, 0.0f, 11,
                            ),
                            (composer.consume(ThemeColorsLocal.local) as ThemeColors).onPrimary, 2f, 0L, 0, composer,
                            384, 24,
                        )
                    }
                    composer.end(false)
                    val labelStyle = (composer.consume(TypographyLocal.local) as AppTypography).labelLarge
                    AppText.text(
                        data as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65534,
                    )
                }
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                val changedFlags = (o2 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1531316003)
                    // Here the indicator follows the state value read during this composition, not
                    // flag. flag only chooses which of the two fixed label strings is shown.
                    if ((data as MutableState<*>).value as Boolean) {
                        ProgressIndicators.circular(
                            androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.a_2.k(
                                    BaseModifier.instance, 0.0f, 0.0f, Dimens.spaceMedium, 0.0f, 11,
                                ),
                                18f,
                            ),
                            0L, 2f, 0L, 0, composer, 384, 26,
                        )
                    }
                    composer.end(false)
                    AppText.text(
                        if (flag) "\u0630\u062e\u06cc\u0631\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a"
                        else "\u062b\u0628\u062a \u0645\u062d\u0635\u0648\u0644",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070,
                    )
                }
                return Unit
            }
        }
    }
}

package app.ui2

// Moved unchanged from AdminScreenContent.kt: its cases 1-5 and else, which stay out (README).

import app.compose.ui.AppColors
import app.compose.ui.Dimens
import androidx.compose.ui.Modifier

internal fun AdminScreenContent.invokePending(composer: N.p_2, changed: Int) {
        when (caseIndex) {
            1 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                    return
                } else {
                    composer.T(-1427149779)
                    var onClick: Any? = composer.K()
                    if (onClick === N.l_2.a) {
                        onClick = ButtonActionLambda(6, valueState)
                        composer.d0(onClick)
                    }
                    composer.p(false)
                    // The trailing integers are changed and default bitmasks; they must match
                    // which arguments are passed versus left to defaults.
                    K.R0_2.g(
                        (onClick as () -> Unit),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DialogButtonLabels.buttonContent,
                        composer,
                        805306374,
                        510
                    )
                }
            }

            2 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                    return
                } else {
                    composer.T(-1439262903)
                    var onClick: Any? = composer.K()
                    if (onClick === N.l_2.a) {
                        onClick = ButtonActionLambda(11, valueState)
                        composer.d0(onClick)
                    }
                    composer.p(false)
                    K.R0_2.g(
                        (onClick as () -> Unit),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AppShapes.buttonContent,
                        composer,
                        805306374,
                        510
                    )
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                    return
                } else {
                    composer.T(-1439215348)
                    var onClick: Any? = composer.K()
                    if (onClick === N.l_2.a) {
                        onClick = ButtonActionLambda(12, valueState)
                        composer.d0(onClick)
                    }
                    composer.p(false)
                    K.R0_2.g(
                        (onClick as () -> Unit),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AppShapes.secondaryButtonContent,
                        composer,
                        805306374,
                        510
                    )
                }
            }

            4 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                    return
                } else {
                    composer.T(-1133079748)
                    var onClick: Any? = composer.K()
                    if (onClick === N.l_2.a) {
                        onClick = ButtonActionLambda(25, valueState)
                        composer.d0(onClick)
                    }
                    composer.p(false)
                    K.R0_2.g(
                        (onClick as () -> Unit),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AppTextStyles.buttonContent,
                        composer,
                        805306374,
                        510
                    )
                }
            }

            5 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                    return
                } else {
                    // This case assumes valueState holds a String; any other type throws a cast
                    // exception.
                    val value = valueState.value as String
                    // Reads the current theme value from composition locals to style the text
                    // field.
                    val state = (composer.k(K.b1_2.a) as K.a1_2).c
                    composer.T(-1922194984)
                    var onValueChange: Any? = composer.K()
                    if (onValueChange === N.l_2.a) {
                        onValueChange = TextChangeLambda(7, valueState)
                        composer.d0(onValueChange)
                    }
                    composer.p(false)
                    // Keep the mask arguments in sync with the parameter list; changing an
                    // argument without updating them breaks defaulting.
                    K.I0_2.a(
                        value,
                        (onValueChange as (String) -> Unit),
                        androidx.compose.foundation.layout.c_2.a,
                        false,
                        false,
                        null,
                        TextFieldLabels.label,
                        TextFieldLabels.placeholder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        state,
                        null,
                        composer,
                        14156208,
                        12582912,
                        0,
                        6160184
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                    return
                } else {
                    val text: String = "\u062c\u0633\u062a\u062c\u0648"
                    val color = AppColors.primary
                    val top = Modifier
                    composer.T(146534723)
                    var onClick: Any? = composer.K()
                    if (onClick === N.l_2.a) {
                        // The search label is made clickable with padding; the cached handler
                        // receives valueState.
                        onClick = SearchClickLambda(7, valueState)
                        composer.d0(onClick)
                    }
                    composer.p(false)
                    K.v1_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.g(
                            androidx.compose.foundation.a_2.e(top, false, null, (onClick as () -> Unit), 7),
                            Dimens.padding
                        ),
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        390,
                        0,
                        131064
                    )
                }
            }
        }
}

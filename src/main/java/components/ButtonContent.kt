package components

import androidx.compose.runtime.MutableState
import app.ui.ButtonLabelContent

/** The Android release form's save label (kind 18): ButtonLabelContent's label with a spinner while [saving]. */
class ButtonContent(private val kind: Int, private val saving: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        ButtonLabelContent("\u0630\u062e\u06cc\u0631\u0647\u200c\u06cc \u0646\u0633\u062e\u0647", 2, saving.value as Boolean)
            .invoke(scope, composer, changed)
}

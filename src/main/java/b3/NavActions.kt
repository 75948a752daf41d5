package b3

import androidx.compose.runtime.Composer
import app.ui.product.LabeledTextField
import app.ui.product.StatusText

/** The identity verification's status card and labelled text field (app/ui/product/NavActions.kt) under the names their restarts call. */
object NavActions {
    /** [StatusText]: ContentRenderer restarts it. */
    @JvmStatic
    fun NavItem(background: Long, contentColor: Long, title: String, message: String, composer: Composer, changed: Int) =
        StatusText(background, contentColor, title, message, composer, changed)

    /** [LabeledTextField]: ContentRendererB restarts it, with the defaults mask. */
    @JvmStatic
    fun NavTitle(label: String, value: String, keyboardType: Int, onValueChange: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        LabeledTextField(label, value, keyboardType, onValueChange, composer, changed, defaults)
}

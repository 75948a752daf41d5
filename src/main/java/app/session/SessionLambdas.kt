@file:Suppress("FunctionName", "ClassName")
package app.session

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.product.ActionButton

/** Clears a selection held in [state] (merged lambda class id 24: dismissing the delete-point dialog). */
fun j_2(id: Int, state: MutableState<Any?>): () -> Unit = { state.value = null }

/** ActionButton's restart lambda. */
fun m_2(label: String, imageUrl: String, onClick: () -> Any?, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ActionButton(label, imageUrl, onClick, composer, N.d_2.Q(changed or 1))
}

package flows

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui2.EmptyStateItem
import N.emit

/** A dialog's dismiss button: "بی‌خیال", calling [onDismiss]. */
class DismissButtonContent(private val onDismiss: () -> Unit, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton(onClick = onDismiss) { EmptyStateItem.cancelTextButton(this, currentComposer, 0) }
    }
}

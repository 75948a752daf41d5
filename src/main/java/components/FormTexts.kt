package components

import N.emit
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A form's small texts, in the compiled shape the profile form calls them. */
object FormTexts {
    /** A note under a field; [modifier] null is the plain modifier. */
    @JvmStatic
    fun hintText(text: String, modifier: Modifier?, composer: Composer, changed: Int) = app.ui.hintText(text, modifier, composer, changed)

    /** The error line, shown only while [text] is not null. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun errorText(text: String?, composer: Composer, changed: Int) = composer.emit {
        if (text != null) Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
}

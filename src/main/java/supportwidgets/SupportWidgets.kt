package supportwidgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.emptyStateMessage
import N.emit

object SupportWidgets {
    /** An empty thread's hint under its emoji (emptyStateMessage). */
    @JvmStatic
    fun emptyHint(message: String, emoji: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        emptyStateMessage(message, emoji, modifier, composer, changed, default)

    /** The last failed action's message above the reply field; nothing when there is none. */
    @JvmStatic
    fun errorText(message: String?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.emit { ErrorText(message) }
}

@Composable
private fun ErrorText(message: String?) {
    if (message != null) Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
}

/** SupportUiUtils.ThreadBubble's restart: MessageContent kind 1. */
typealias BubbleRestart = app.ui.MessageContent

/** SupportUiUtils.supportChatScreen's restart: NavigateLambda's default kind (its supportHeader). */
typealias ThreadScreenRestart = app.ui.NavigateLambda

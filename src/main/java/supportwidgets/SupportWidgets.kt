package supportwidgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.emptyStateMessage
import app.ui.support.SupportUiUtils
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

/** SupportUiUtils.supportChatScreen's restart. */
class ThreadScreenRestart(private val threadId: String, private val changed: Int, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = SupportUiUtils.supportChatScreen(threadId, composer, N.d_2.Q(changed or 1))
}

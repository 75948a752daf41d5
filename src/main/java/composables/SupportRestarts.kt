package composables

import androidx.compose.runtime.Composer
import app.ui.support.SupportUiUtils
import ir.velmetix.app.data.SupportMessage

/** Restart of a screen without parameters: kind 4 the notifications, else the user's own support chat. */
class ScreenIdRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updated = N.d_2.Q(changed or 1)
        if (kind == 4) SupportUiUtils.notificationList(updated, composer) else SupportUiUtils.ownSupportChatScreen(updated, composer)
    }
}

/** SupportUiUtils.threadContent's restart: SlotFormContent, as the restart block type. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ThreadContentRestart(
    messages: List<SupportMessage>, loading: Boolean, isMine: (SupportMessage) -> Boolean, emptyText: String, errorText: String?,
    reply: String, onReplyChange: (String) -> Unit, sending: Boolean, pickingImage: Boolean, onPickImage: () -> Unit, onSend: () -> Unit,
    header: ((Composer, Int) -> Unit)?, changed: Int, changed1: Int, defaults: Int,
): (Composer, Int) -> Unit = app.ui2.SlotFormContent(
    messages, loading, isMine as Function1<Any?, Any?>, emptyText, errorText, reply, onReplyChange as Function1<Any?, Any?>, sending, pickingImage,
    onPickImage as Function0<Any?>, onSend as Function0<Any?>, header as Function2<Any?, Any?, Any?>?, changed, changed1, defaults,
) as (Composer, Int) -> Unit

package composables

import androidx.compose.runtime.Composer
import ir.velmetix.app.data.SupportMessage

/** Restart of a screen without parameters: IntDispatchLambda (kind 4 the notifications, 7 the user's own support chat). */
typealias ScreenIdRestart = app.ui2.IntDispatchLambda

/** SupportUiUtils.CategoryList's restart: ComposableDispatcher kind 1. */
typealias CategoryListRestart = app.ui2.ComposableDispatcher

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

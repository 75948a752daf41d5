package composables

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import api.BackendApi
import app.ui2.AdminActionRunner
import app.ui2.ImageUploadJob
import app.ui2.LaunchAction2
import app.ui2.PeriodicRefreshTask
import app.ui2.UploadPhotoJob
import app.ui2.retryRepository
import app.ui2.scrollToLastItem
import ir.velmetix.app.data.SupportMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A support thread's load effect (admin): PeriodicRefreshTask loads it now and every 10 seconds. */
class LoadThreadEffect(
    private val thread: MutableState<Any?>,
    private val api: BackendApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val threadId: String,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = PeriodicRefreshTask(thread as MutableState<Int>, api, threadId)()
}

/** The user's own thread's load effect: retryRepository loads it and marks support's replies read, every 10 seconds. */
class LoadOwnThreadEffect(
    private val api: BackendApi,
    private val thread: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        retryRepository(api, thread as MutableState<List<SupportMessage>>)
    }
}

/** Scrolls a thread's list to its last message (LastItemRemover's scrollToLastItem). */
class ScrollToEndEffect(
    private val messages: List<SupportMessage>,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToLastItem(messages, listState)
}

/** The picked photo of an admin's reply: UploadPhotoJob uploads it and sends it into the thread. */
class PickImageResult(
    private val scope: CoroutineScope,
    private val pickingImage: MutableState<Any?>,
    private val context: Context,
    private val api: BackendApi,
    private val threadId: String,
    private val reply: MutableState<Any?>,
    private val thread: MutableState<Any?>,
    private val actionMessage: MutableState<Any?>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val uri = result as Uri? ?: return
        pickingImage.value = true
        scope.launch {
            UploadPhotoJob(
                context, uri, api, threadId, reply as MutableState<String>, thread as MutableState<String>,
                actionMessage as MutableState<String>, pickingImage as MutableState<Boolean>,
            ).run()
        }
    }
}

/** The picked photo of the user's own message: ImageUploadJob uploads it and sends it to support. */
class PickOwnImageResult(
    private val pickingImage: MutableState<Any?>,
    private val reply: MutableState<Any?>,
    private val thread: MutableState<Any?>,
    private val actionMessage: MutableState<Any?>,
    private val api: BackendApi,
    private val context: Context,
    private val scope: CoroutineScope,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val uri = result as Uri? ?: return
        pickingImage.value = true
        scope.launch {
            ImageUploadJob(
                context, uri, api, reply as MutableState<String>, thread as MutableState<List<SupportMessage>>,
                actionMessage as MutableState<String?>, pickingImage as MutableState<Boolean>,
            )(this)
        }
    }
}

/** Opens the image picker. */
class LaunchImagePicker(private val launcher: ManagedActivityResultLauncher<Any?, Any?>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch("image/*")
}

/** Whether a message is the viewer's: kind 12 an admin's thread (support's replies), else the user's own. */
class MessageOwnership(private val kind: Int) : (SupportMessage) -> Boolean {
    override fun invoke(message: SupportMessage): Boolean = if (kind == 12) message.fromSupport else !message.fromSupport
}

/** Keeps the typed reply. */
class ReplyChanged(@Suppress("unused") private val kind: Int, private val reply: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(value: String) {
        reply.value = value
    }
}

/** The user's send button: LaunchAction2 sends the trimmed text. */
@Suppress("UNCHECKED_CAST")
class SendOwnReplyAction(
    scope: CoroutineScope,
    reply: MutableState<Any?>,
    sending: MutableState<Any?>,
    actionMessage: MutableState<Any?>,
    api: BackendApi,
    thread: MutableState<Any?>,
) : () -> Unit {
    private val send = LaunchAction2(
        scope, reply as MutableState<String>, sending as MutableState<Boolean>, actionMessage as MutableState<String?>, api,
        thread,
    )

    override fun invoke() = send()
}

/** An admin's send button: AdminActionRunner kind 8 sends the trimmed reply into the thread. */
@Suppress("UNCHECKED_CAST")
fun SendReplyAction(
    scope: CoroutineScope, reply: MutableState<Any?>, sending: MutableState<Any?>, actionMessage: MutableState<Any?>,
    api: BackendApi, threadId: String, thread: MutableState<Any?>, kind: Int,
) = AdminActionRunner(scope, reply as MutableState<String?>, sending, actionMessage, api, threadId, thread, kind)

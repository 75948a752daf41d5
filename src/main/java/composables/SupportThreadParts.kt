package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import api.BackendApi
import app.ui.support.SupportUiUtils
import ir.velmetix.app.data.SupportThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import N.emit
import app.ui.MessageHintLambda

/** The attach button's content: a spinner while a photo uploads, else the camera. */
class PickImageIcon(private val picking: Boolean, @Suppress("unused") private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        if (picking) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("📷")
    }
}

/** The reply field's placeholder and the send button's label. */
object SupportSingletons {
    @JvmField val replyPlaceholder: @Composable () -> Unit = MessageHintLambda.messageHintSlot as @Composable () -> Unit
    @JvmField val sendLabel: @Composable RowScope.() -> Unit = { Text("ارسال") }
}

/**
 * An admin's thread header (as SellerScreenContent kind 7, which comes in with its last job): the user's name
 * and phone, and closing or reopening the thread; [busy] is set while the status is saved.
 */
class ThreadHeader(
    private val thread: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val api: BackendApi,
    private val threadId: String,
    private val scope: CoroutineScope,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val current = thread.value as SupportThread? ?: return@emit
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                val user = current.user
                Text(listOfNotNull(user?.firstName, user?.lastName).joinToString(" ").ifBlank { null } ?: user?.username ?: "کاربر",
                    style = MaterialTheme.typography.titleSmall)
                user?.phone?.let { Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            }
            OutlinedButton(enabled = busy.value != true, onClick = {
                busy.value = true
                scope.launch {
                    runCatching { api.updateSupportStatus(threadId, if (current.status == "open") "closed" else "open") }
                    SupportUiUtils.loadThreadSuspend(api, threadId, thread)
                    busy.value = false
                }
            }) {
                // Only a status of exactly "open" offers closing (AdminListItemContent's else branch).
                Text(if (current.status == "open") "بستن گفتگو" else "بازکردن مجدد")
            }
        }
    }
}

/*
 * Composes the notifications list header as a row with the title, an optional "mark all as read"
 * action and the count. The action object is a remembered MarkAllReadAction built from the items,
 * scope, unread-list state, repository and int state. It is handed to labeledAction along with a
 * label that is present only when count is positive.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import api.ApiService
import components.caption
import components.labeledAction
import ir.velmetix.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope
import theme.Dimens
import androidx.compose.ui.unit.dp

// Header row of the notifications list with the "mark all as read" action
class NotificationsHeaderItem(
    private val count: Int,
    private val unreadState: MutableState<List<NotificationItem>?>,
    private val listState: MutableIntState,
    private val repository: ApiService,
    private val items: List<NotificationItem>,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.spacing.dp), verticalAlignment = Alignment.CenterVertically) {
            // When count is zero or negative, a null label is passed.
            val actionLabel = if (count > 0) "همه را خوانده\u200cشده کن" else null
            // Only items, scope and repository are remember keys. unreadState and listState are
            // captured when the action is first built and are not re-read if other instances
            // arrive later.
            val onAction = remember(items, scope, repository) {
                MarkAllReadAction(items, scope, unreadState, repository, listState)
            }
            // weight(1f) gives the title the row width left over after the caption.
            labeledAction(label = "اعلان\u200cهای من", modifier = Modifier.weight(1f), actionLabel = actionLabel, onAction)
            // The caption shows the same count that decides whether the action label appears.
            caption(count)
        }
    }
}

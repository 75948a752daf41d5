/*
 * Requests the seller role and ignores any failure, then refreshes the user, closes the dialog and
 * increments a counter. These last three steps run even when the role update failed.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import api.ApiRepository
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class SaveCoroutine(
    val dialog: AuthViewModel,
    val repository: ApiRepository,
    val showDialog: MutableState<Boolean>,
    val onDeleted: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching { repository.updateRoles("seller") }
        dialog.refreshUser()
        showDialog.value = false
        onDeleted.intValue += 1
    }
}

/*
 * Submits the admin-user form from shared input states. On success it resets the form and bumps a
 * refresh counter; on failure it publishes an error message.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import api.ApiClient
import app.api.ApiException
import app.api.createAdminUser
import kotlinx.coroutines.CoroutineScope

class CreateAdminUserAction(
  private val nameInput: MutableState<String>,
  private val emailInput: MutableState<String>,
  private val phoneInput: MutableState<String>,
  private val roleList: MutableState<List<String>>,
  private val loadingState: MutableState<Boolean>,
  private val errorMessage: MutableState<String?>,
  private val refreshCounter: MutableIntState,
  private val repository: ApiClient
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    runCatching {
      val name = nameInput.value.trim()
      // Blank email and phone reach the API as null. The name is trimmed, but email and phone are
      // sent untrimmed.
      val email = emailInput.value.ifBlank { null }
      val phone = phoneInput.value.ifBlank { null }
      val roles = roleList.value
      repository.createAdminUser(name, email, phone, roles)
    }.onSuccess {
      // loadingState is cleared on success and on failure; on failure the error message is also set.
      loadingState.value = false
      nameInput.value = ""
      emailInput.value = ""
      phoneInput.value = ""
      // The roles reset to a single default of buyer, not to an empty list.
      roleList.value = listOf("buyer")
      refreshCounter.intValue = refreshCounter.intValue + 1
    }.onFailure { t ->
      val message = (t as? ApiException)?.userMessage ?: "خطا در ایجاد کاربر"
      errorMessage.value = message
      loadingState.value = false
    }
  }
}

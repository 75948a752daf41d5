/*
 * Renders one home list row as a full-width clickable card. HomeItemBody draws its contents, and
 * every flag, the amount, the scope, the API client and each state holder are passed through to it
 * unchanged.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import api.ApiClient
import components.clickableCard
import kotlinx.coroutines.CoroutineScope

class HomeItemContent(
  private val showBadge: Boolean,
  private val showIcon: Boolean,
  private val amount: Double?,
  private val scope: CoroutineScope,
  private val repository: ApiClient,
  private val titleState: MutableState<Any>,
  private val subtitleState: MutableState<Any>,
  private val selectedState: MutableState<Boolean>,
  private val enabledState: MutableState<Boolean>,
  private val errorState: MutableState<Any>,
  private val countState: MutableState<Int>
) {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    // The card holds no state of its own. Every mutable value lives in the passed MutableState
    // objects, so changes the body makes are seen by whoever created them.
    clickableCard(Modifier.fillMaxWidth()) {
      HomeItemBody(showBadge, showIcon, amount, scope, repository, titleState, subtitleState, selectedState, enabledState, errorState, countState)
    }
  }
}

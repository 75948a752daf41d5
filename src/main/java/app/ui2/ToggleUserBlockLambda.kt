/*
 * Asks the API to flip a user's blocked state and then bumps a counter. runCatching discards any
 * failure.
 */
package app.ui2

import app.api.AdminUserActionRequest
import app.api.ShopApi
import app.state.CounterUtils
import N.g
import ir.velmetix.app.data.AdminUser
import kotlinx.coroutines.CoroutineScope

class ToggleUserBlockLambda(
    val api: ShopApi,
    val user: AdminUser,
    val refreshState: N.g0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {
            val userId = user.id
            // Only the exact value "blocked" sends "unblock"; any other status, such as "active",
            // sends "block".
            val userStatus = user.status == "blocked"
            api.performRequest(
                AdminUserActionRequest(
                    api,
                    userId,
                    if (!userStatus) "block" else "unblock",
                )
            )
        }
        // Bump the counter so the list reloads, whether the request failed or not.
        CounterUtils.setCount(refreshState.g() + 1, refreshState)
    }
}

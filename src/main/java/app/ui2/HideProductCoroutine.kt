/*
 * Flips a product's status through the client and then increments the counter state; errors from
 * the update are swallowed.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.ApiClient
import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.UpdateProductBody

internal suspend fun hideProductCoroutine(user: ApiClient, id: AdminProductRow, auth: MutableIntState) {
    runCatching {
        user.updateProduct(
            productId = id.id,
            request = UpdateProductBody(
                status = if (id.status == "active") "inactive" else "active"
            )
        )
    }
    // The list is refreshed whether or not the update succeeded.
    auth.intValue = auth.intValue + 1
}

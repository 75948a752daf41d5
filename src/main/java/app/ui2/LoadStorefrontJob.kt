/*
 * Loads the current seller's storefront once through VelmetixApi and copies its fields into the
 * editor's MutableState holders. The result is applied only when runCatching reports success, so
 * on any failure every holder keeps its earlier value.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import ir.velmetix.app.data.MyStorefront
import ir.velmetix.app.data.Storefront
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the seller's store and hydrates the editor fields.
 */
internal class LoadStorefrontJob(
    private val repository: VelmetixApi,
    private val myStore: MutableState<MyStorefront?>,
    private val storefrontName: MutableState<String>,
    private val slug: MutableState<String>,
    private val description: MutableState<String>,
    private val logoUrl: MutableState<String>,
    private val phone: MutableState<String>,
    private val address: MutableState<String>,
    private val isActive: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = runCatching { repository.fetchMyStorefront() }
        if (r.isSuccess) {
            val store = r.getOrThrow()
            myStore.value = store
            storefrontName.value = store.storefront.name
            val storefront: Storefront = store.storefront
            slug.value = storefront.slug
            // Optional text fields become empty strings when null, so the editor holds no null
            // text; name and slug are copied directly, and isActive is copied without a default.
            description.value = storefront.description.orEmpty()
            logoUrl.value = storefront.logoUrl.orEmpty()
            phone.value = storefront.phone.orEmpty()
            address.value = storefront.address.orEmpty()
            isActive.value = storefront.isActive
        }
    }
}

package app.ui2

import ir.velmetix.app.data.ApiService
import ir.velmetix.app.data.CreateProductBody
import ir.velmetix.app.data.UpdateProductBody
import java.util.ArrayList

/** Creates a new product or updates an existing one, then reports the outcome. */
private suspend fun saveProductJob(
    productId: kotlin.String?,
    repository: ApiService,
    sessionManager: SessionManager,
    tags: ArrayList<kotlin.String>,
    priceNum: kotlin.Long?,
    name: androidx.compose.runtime.MutableState<kotlin.String>,
    desc: androidx.compose.runtime.MutableState<kotlin.String>,
    sku: androidx.compose.runtime.MutableState<kotlin.String>,
    isEditingApproved: kotlin.Boolean,
    authViewModel: auth.AuthViewModel,
    context: android.content.Context,
    onBack: () -> Unit,
    error: androidx.compose.runtime.MutableState<kotlin.String?>,
    saving: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) {
    // Any exception from either call, including a missing shop from requireShop or a null price
    // hitting the non-null assertion, is caught and routed to onFailure instead of escaping.
    runCatching {
        if (productId == null) {
            repository.createProduct(
                CreateProductBody(
                    title = name.value,
                    description = desc.value,
                    sku = sku.value.takeIf { it.isNotBlank() },
                    shopId = sessionManager.requireShop().id,
                    tags = tags.ifEmpty { null },
                    catalogPrice = priceNum!! * 10L,
                ),
            )
        } else {
            // Updates always send the tag list, even when empty, while creation sends null for no
            // tags; this lets an update clear existing tags.
            repository.updateProduct(
                productId = productId,
                request = UpdateProductBody(
                    title = name.value,
                    description = desc.value,
                    sku = sku.value.takeIf { it.isNotBlank() },
                    shopId = sessionManager.requireShop().id,
                    tags = tags,
                    catalogPrice = priceNum!! * 10L,
                ),
            )
        }
    }.onSuccess {
        // Non-admins are told that their edits wait for the admin's re-approval.
        if (isEditingApproved && !authViewModel.hasRole("admin")) {
            android.widget.Toast.makeText(
                context,
                "تغییراتت بعد از تایید دوباره‌ی مدیر منتشر میشه",
                android.widget.Toast.LENGTH_LONG,
            ).show()
        }
        // Leaving the screen happens only on success; on failure the user stays to see the error.
        onBack()
    }.onFailure {
        error.value = (it as? ApiException)?.message ?: "خطا در ذخیره"
    }
    // Runs after both outcomes so the saving flag is reset whether the request succeeded or
    // failed.
    saving.value = false
}

package app.ui2

import api.ApiService
import app.api.ApiException
import ir.velmetix.app.data.CreateProductBody
import ir.velmetix.app.data.UpdateProductBody
import java.util.ArrayList

/** Creates a new product or updates an existing one, then reports the outcome. */
private suspend fun saveProductJob(
    productId: kotlin.String?,
    repository: ApiService,
    sessionManager: List<kotlin.String>,
    tags: ArrayList<ir.velmetix.app.data.Spec>,
    priceNum: kotlin.Long?,
    name: androidx.compose.runtime.MutableState<kotlin.String?>,
    desc: androidx.compose.runtime.MutableState<kotlin.String>,
    sku: androidx.compose.runtime.MutableState<kotlin.String>,
    isEditingApproved: kotlin.Boolean,
    authViewModel: auth.AuthViewModel,
    context: android.content.Context,
    onBack: () -> Unit,
    error: androidx.compose.runtime.MutableState<kotlin.String?>,
    saving: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) {
    // Any exception from either call, including a null price hitting the non-null assertion, is
    // caught and routed to onFailure instead of escaping.
    runCatching {
        if (productId == null) {
            repository.createProduct(
                CreateProductBody(
                    categoryId = name.value,
                    title = desc.value,
                    description = sku.value.takeIf { it.isNotBlank() },
                    images = sessionManager,
                    specs = tags.ifEmpty { null },
                    refPrice = priceNum!! * 10L,
                ),
            )
        } else {
            // Updates always send the spec list, even when empty, while creation sends null for no
            // specs; this lets an update clear existing specs.
            repository.updateProduct(
                productId = productId,
                request = UpdateProductBody(
                    categoryId = name.value,
                    title = desc.value,
                    description = sku.value.takeIf { it.isNotBlank() },
                    images = sessionManager,
                    specs = tags,
                    refPrice = priceNum!! * 10L,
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

/** SubmitProductAction's job: saves the checked form through saveProductJob. */
fun SubmitProductTask(
    productId: kotlin.String?,
    repository: ApiService,
    images: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    specs: ArrayList<ir.velmetix.app.data.Spec>,
    price: kotlin.Long,
    category: androidx.compose.runtime.MutableState<kotlin.String?>,
    title: androidx.compose.runtime.MutableState<kotlin.String>,
    description: androidx.compose.runtime.MutableState<*>,
    isEditing: kotlin.Boolean,
    authViewModel: auth.AuthViewModel,
    context: android.content.Context,
    onDone: () -> Unit,
    error: androidx.compose.runtime.MutableState<kotlin.String?>,
    saving: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    continuation: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    saveProductJob(
        productId, repository, images.toList() as List<kotlin.String>, specs, price, category, title,
        description as androidx.compose.runtime.MutableState<kotlin.String>, isEditing, authViewModel, context, onDone, error, saving,
    )
}

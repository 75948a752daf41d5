package app.ui2

import api.ApiClient
import app.api.DeleteProduct
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.IntState
import ir.velmetix.app.data.MyProduct

suspend fun DeleteProductAction(
    viewModel: ApiClient,
    product: MyProduct,
    onDeleted: IntState
) {
    try {
        viewModel.send { DeleteProduct(viewModel, product.id, it) }
    } catch (exception: Throwable) {
        // A failed delete is ignored; the list is refreshed either way.
    }
    // This runs after both success and failure, since the catch swallows every Throwable.
    (onDeleted as MutableIntState).intValue += 1
}

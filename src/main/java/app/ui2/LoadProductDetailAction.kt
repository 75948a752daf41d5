/*
 * Fetches one product's detail through the ShopApi and copies it into the screen's state holders
 * and lists. Any throwable from the call becomes the result instead of propagating, so exactly one
 * branch runs. On success it fills the title, description, price, category id, images and specs,
 * then raises the loaded flag. On failure it sets only the error text.
 */
package app.ui2

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.api.ShopApi
import ir.velmetix.app.data.CategoryRef
import ir.velmetix.app.data.ProductDetail
import ir.velmetix.app.data.Spec
import kotlinx.coroutines.CoroutineScope

class LoadProductDetailAction(
    val productId: String?,
    val repository: ShopApi,
    val imagesList: SnapshotStateList<String>,
    val specsList: SnapshotStateList<SpecRow>,
    val titleState: N.c0_2,
    val descriptionState: N.c0_2,
    val priceState: N.c0_2,
    val categoryState: N.c0_2,
    val loadedState: N.c0_2,
    val errorState: N.c0_2,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // With no product id the action returns at once and leaves every state untouched,
        // including the loaded flag.
        val productId = this.productId ?: return
        val result: Any = try {
            repository.getProductDetail(productId)
        } catch (e: Throwable) {
            e
        }
        if (result !is Throwable) {
            val detail = result as ProductDetail
            val title = detail.title
            titleState.value = title
            val rawDescription = detail.description
            val description = rawDescription ?: ""
            descriptionState.value = description
            val price = (detail.price / 10).toString()
            priceState.value = price
            val category: CategoryRef? = detail.category
            val categoryId = category?.id
            categoryState.value = categoryId
            // Images and specs are cleared before refilling, so a reload replaces the earlier
            // entries instead of appending to them; a null specs value leaves the spec list empty.
            imagesList.clear()
            imagesList.addAll(detail.images)
            specsList.clear()
            val specs = detail.specs
            if (specs != null) {
                for (spec in specs as Iterable<Spec>) {
                    specsList.add(SpecRow(spec.key, spec.value))
                }
            }
            loadedState.value = true
        }
        if (result is Throwable) {
            errorState.value = "خطا در بارگذاری"
        }
    }
}

package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetail(val id: String, val title: String = "", val description: String? = null, val price: Long = 0L, val images: List<String> = emptyList(), val category: CategoryRef? = null, val specs: List<Spec>? = null, val ownerId: String? = null, val owner: ProductOwner? = null)

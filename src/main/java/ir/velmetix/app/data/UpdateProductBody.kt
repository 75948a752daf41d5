package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProductBody(val categoryId: String? = null, val title: String? = null, val description: String? = null, val images: List<String>? = null, val specs: List<Spec>? = null, val refPrice: Long? = null, val status: String? = null)

package ir.velmetix.app.data

import kotlinx.serialization.Serializable

// ── محصول ──
/** categoryId اختیاری است. */
@Serializable
data class CreateProductBody(
    val categoryId: String? = null,
    val title: String,
    val description: String? = null,
    val images: List<String> = emptyList(),
    val specs: List<Spec>? = null,
    val refPrice: Long,
)

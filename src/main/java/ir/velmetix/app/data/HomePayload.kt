package ir.velmetix.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Aggregated data of the home screen: banners and categories.
 */
@Serializable
data class HomePayload(
    @SerialName("banners") val banners: List<Banner> = emptyList(),
    @SerialName("categories") val categories: List<Category> = emptyList()
)

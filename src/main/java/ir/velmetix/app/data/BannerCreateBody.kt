/*
 * Serializable body for creating a banner, where title and image URL are required and link,
 * position and active flag are optional.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class BannerCreateBody(
    val title: String,
    val imageUrl: String,
    val linkUrl: String? = null,
    val position: Int? = null,
    val active: Boolean? = null,
) {
    /** بدون مقدار active ساخته می‌شود */
    constructor(title: String, imageUrl: String, linkUrl: String?, position: Int?) : this(
        title = title,
        imageUrl = imageUrl,
        linkUrl = linkUrl,
        position = position,
        active = null,
    )
}

/*
 * Serializable partial-update body for a banner, where every field is nullable and defaults to
 * null, so unset fields stay null.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class BannerPatchBody(
    val title: String? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val position: Int? = null,
    val active: Boolean? = null,
) {
    /** فقط وضعیت active را تغییر می‌دهد */
    constructor(active: Boolean?) : this(
        title = null, active = active,
    )
}

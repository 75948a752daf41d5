/*
 * Serializable release record; every field has a zero or empty default, so absent JSON keys still
 * decode.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AndroidRelease(
    val latestVersionCode: Int = 0,
    val latestVersionName: String = "",
    val minVersionCode: Int = 0,
    val notes: String = "",
    val storeUrl: String = ""
)

/*
 * Serializable release payload with no field defaults, so every value must be supplied when
 * decoding.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AndroidReleaseBody(
    val latestVersionCode: Int,
    val latestVersionName: String,
    val minVersionCode: Int,
    val notes: String,
    val storeUrl: String
) {
    /** In the order the release form (SubmitAndroidReleaseLambda) passes them. */
    constructor(latestVersionCode: Int, minVersionCode: Int, latestVersionName: String, storeUrl: String, notes: String) :
        this(latestVersionCode, latestVersionName, minVersionCode, notes, storeUrl)
}

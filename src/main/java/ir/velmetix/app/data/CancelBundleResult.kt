/*
 * Serializable cancel outcome; absent keys decode as ok true and a zero cancelledCount.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CancelBundleResult(val ok: Boolean = true, val cancelledCount: Int = 0)

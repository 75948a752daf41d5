/*
 * Serializable quantity progress with optional min and max bounds, which stay null when absent.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ListProgress(
    val totalQty: Int = 0,
    val minQty: Int? = null,
    val maxQty: Int? = null,
) {
    /**
     * These aliases return the fields unchanged.
     */
    val purchased: Int get() = totalQty
    val minTarget: Int? get() = minQty
    val maxTarget: Int? get() = maxQty
}

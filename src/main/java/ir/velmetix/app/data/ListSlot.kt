/*
 * Serializable slot record; every field has a default, so missing keys still decode, and attrs may
 * be null.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ListSlot(
    val id: String = "",
    val attrs: Map<String, String>? = null,
    val freeAxes: List<String> = emptyList(),
    val qtyPerBundle: Int = 1,
    val isRandom: Boolean = false,
    val position: Int = 0,
)

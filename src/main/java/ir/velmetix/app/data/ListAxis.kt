package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys; mode falls back to "enumerated".
 */
@Serializable
data class ListAxis(
    val id: String = "",
    val name: String = "",
    val mode: String = "enumerated",
    val values: List<String> = emptyList(),
    val position: Int = 0,
) {
    /** Other name under which the seat map reads the axis's values. */
    val options: List<String> get() = values
}

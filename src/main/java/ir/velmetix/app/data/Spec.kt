/*
 * Serializable key/value pair; both strings default to empty when missing from the input.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Spec(
    val key: String = "",
    val value: String = "",
)

/*
 * Serializable request body whose only field is a code string.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class DeliverBody(
    val code: String,
)

/*
 * Serializable wrapper that carries a single answer text as its body field.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AnswerBody(val body: String)

/*
 * Serializable answer record: id must be present, while body and answerer have defaults.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ModAnswer(
    val id: String,
    val body: String = "",
    val answerer: AuthorRef = AuthorRef()
)

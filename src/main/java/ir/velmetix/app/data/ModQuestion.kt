/*
 * Serializable question: id is required; body, product and asker have defaults.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ModQuestion(
    val id: String,
    val body: String = "",
    val product: ModProductRef = ModProductRef(),
    val asker: AuthorRef = AuthorRef(),
)

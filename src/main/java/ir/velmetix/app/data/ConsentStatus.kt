/*
 * Serializable consent state holding optional rules text and a needs-consent flag that defaults to
 * false.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ConsentStatus(
    val rules: String? = null,
    val needsConsent: Boolean = false,
)

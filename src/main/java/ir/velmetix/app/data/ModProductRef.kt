/*
 * Serializable product reference holding only a title, which has a default when absent.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ModProductRef(val title: String = "")

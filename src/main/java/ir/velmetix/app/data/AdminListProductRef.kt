/*
 * Wraps one title; a JSON object without it decodes to an empty title.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminListProductRef(val title: String = "")

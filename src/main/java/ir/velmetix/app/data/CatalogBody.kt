/*
 * Holds one required serializable Boolean, isCatalog; decoding fails when it is missing.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CatalogBody(val isCatalog: Boolean)

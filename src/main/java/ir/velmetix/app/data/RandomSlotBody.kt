/*
 * Serializable body holding one required integer, qtyPerBundle; decoding fails if it is absent.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable data class RandomSlotBody(val qtyPerBundle: Int)

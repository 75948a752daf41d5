package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** The number of support replies the user has not read yet. */
@Serializable
data class SupportUnread(val count: Int = 0)

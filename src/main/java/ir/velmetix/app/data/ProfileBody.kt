package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ProfileBody(val firstName: String?, val lastName: String?, val bio: String?)

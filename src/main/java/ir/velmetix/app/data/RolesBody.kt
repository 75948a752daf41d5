package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class RolesBody(val roles: List<String>)

package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CategoryRef(val id: String, val name: String = "")

package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorDetail(val code: String = "", val message: String = "")

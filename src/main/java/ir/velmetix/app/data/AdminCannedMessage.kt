package ir.velmetix.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A canned message as the admin sees it: audience "buyer" or "seller", input type none, code, number or choice. */
@Serializable
data class AdminCannedMessage(
    val id: String,
    val audience: String = "buyer",
    val text: String = "",
    @SerialName("inputType") val valueType: String = "none",
    @SerialName("options") val choices: List<String>? = null,
    @SerialName("position") @JvmField val sortOrder: Int = 0,
    @SerialName("active") val isActive: Boolean = true,
)

package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** سفارش‌های دارای دعوا (اختلاف). */
@Serializable
data class AdminDisputeOrder(
    val id: String = "",
    val orderCode: String? = null,
    val amount: Long = 0,
    val status: String = "",
    val buyer: AdminPerson = AdminPerson(),
    val list: AdminDisputeList = AdminDisputeList(),
)

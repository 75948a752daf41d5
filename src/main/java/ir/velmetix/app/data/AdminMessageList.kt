package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** لیست مرتبط با یک پیام در صفحهٔ ادمین، فقط با کد آن. */
@Serializable
data class AdminMessageList(val code: String = "")

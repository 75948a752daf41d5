package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** کاربر (خریدار) روی ردیف پیام ادمین. */
@Serializable
data class AdminOwnerRef(val firstName: String? = null, val lastName: String? = null, val phone: String = "")

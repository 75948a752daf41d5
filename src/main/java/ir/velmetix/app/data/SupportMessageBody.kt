package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportMessageBody(val text: String?, val attachmentKey: String?)

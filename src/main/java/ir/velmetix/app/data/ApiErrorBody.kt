package ir.velmetix.app.data

import kotlinx.serialization.Serializable

// ── Error envelope ─────────────────────────────────────

@Serializable
data class ApiErrorBody(val error: ApiErrorDetail? = null)

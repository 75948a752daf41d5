package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so callers set only the fields they change.
 */
@Serializable
data class CannedPatchBody(
    val text: String? = null,
    val inputType: String? = null,
    val options: List<String>? = null,
    val position: Int? = null,
    val isActive: Boolean? = null,
) {
    /** Under the names the edit's save job (CannedMessageSaveJob) passes: the text, input type, options and order. */
    constructor(title: String, shortcut: String, body: List<String>, sortOrder: Int) :
        this(text = title, inputType = shortcut, options = body, position = sortOrder)
}

package app.ui2

/** An option of a choice message, as the edit's save job (CannedMessageSaveJob) names its list. */
typealias AdminMessageBodyBlock = String

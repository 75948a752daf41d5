package listcontent

/** A support thread's messages (SupportUiUtils.threadContent) under the name it builds them by: ActionHandler kind 9. */
typealias MessageListContent = app.ui.callbacks.ActionHandler

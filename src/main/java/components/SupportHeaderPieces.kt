package components

// The support thread header's button (SellerScreenContent kind 7): its label and its action.

/** The header button's label (kind 7): AdminListItemContent's thread label, closing an open thread, reopening any other. */
typealias LabelContent = app.ui.ItemContent

/** The header button's action (kind 7): AdminActionTask kind 4 closes an open thread, reopens any other. */
internal typealias SupportSendAction = app.ui.AdminActionTask

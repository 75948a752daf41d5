package app.ui

/** A category card's body (ListItemContent mode 1): ScreenContentBlock kind 3, the category and its subcategories. */
typealias CardCallbackContent = ScreenContentBlock

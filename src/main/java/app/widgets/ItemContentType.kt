package app.widgets

/** The content type of a lazy list item: none, read at its index as [app.ui.ItemAtIndexLambda] does. */
typealias ItemContentType = app.ui.ItemAtIndexLambda

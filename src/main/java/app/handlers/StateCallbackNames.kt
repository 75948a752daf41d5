package app.handlers

/** The name RequestCollector builds the gallery's double tap by: ActionHandler kind 2 (the zoom toggle). */
typealias StateCallback = app.ui.callbacks.ActionHandler

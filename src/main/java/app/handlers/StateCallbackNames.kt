package app.handlers

/** The name RequestCollector imports the gallery's callback by: handlers.StateCallback (its kind 2, the double tap's zoom). */
typealias StateCallback = handlers.StateCallback

package app.ui

/** The app's one text formatter. */
typealias AppStrings = format.AppStrings

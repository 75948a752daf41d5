package app.util

/** The app's one text formatter. */
typealias AppStrings = format.AppStrings

package app.compose.theme

/** The app's colours under the name the placeholder slots import them by. */
typealias AppColors = app.theme.AppColors

package app.theme

/** The app colours the theme's colour scheme does not hold, under the package the storefront rows import. */
typealias Palette = theme.Palette

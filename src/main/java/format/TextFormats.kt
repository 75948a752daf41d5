package format

/** The text formats under the name ScreenContentBlock takes them by: [AppStrings]. */
typealias TextFormats = AppStrings

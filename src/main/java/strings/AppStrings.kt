package strings

/** The app's one text formatter, under the name CancelBundleJob imports. */
typealias AppStrings = format.AppStrings

package navigation

/** The image picker of the identity verification form, under the name the form takes it by. */
typealias NavigationHandler = launcher.PickerLauncher

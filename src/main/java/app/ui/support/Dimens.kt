package app.ui.support

/** The address rows read the form dimensions under this name. */
typealias Dimens = theme.Dimens

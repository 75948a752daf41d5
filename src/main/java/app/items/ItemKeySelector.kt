package app.items

/** The key selectors of the lazy lists, numbered as in [app.navigation.SwitchFunction1] (18: a category's id). */
typealias ItemKeySelector = app.navigation.SwitchFunction1

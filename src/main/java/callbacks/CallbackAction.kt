package callbacks

/** The product row's edit (kind 7): screens.CallbackAction, which calls the callback with its value. */
typealias CallbackAction<T> = screens.CallbackAction<T>

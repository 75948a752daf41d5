package app.lambdas

/** The product page's "+ لیست فروش من" under the name its caller builds it by: ActionHandler kind 1. */
typealias SwitchFunction1Holder = app.ui.callbacks.ActionHandler

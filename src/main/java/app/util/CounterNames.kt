package app.util

/** SaveWithdrawalAction's name for the int-state setters. */
typealias CounterUtils = app.state.CounterUtils

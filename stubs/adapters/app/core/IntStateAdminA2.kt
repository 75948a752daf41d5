// Gives the invented name of Compose runtime's int state (the admin actions' reload counter) to the real one.
package app.core

typealias IntState = androidx.compose.runtime.MutableIntState

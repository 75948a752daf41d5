// Gives the invented name of compose-ui-unit's LayoutDirection to the real library.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

// Gives the invented name of compose-ui-geometry's Offset (built from its packed value) to the real library.
package geometry

typealias Offset = androidx.compose.ui.geometry.Offset

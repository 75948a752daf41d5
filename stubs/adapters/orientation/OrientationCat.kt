// Gives the invented name of foundation's gesture Orientation to the real one.
package orientation

typealias AxisOrientation = androidx.compose.foundation.gestures.Orientation

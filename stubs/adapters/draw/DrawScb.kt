// Gives the invented name Clipping of Modifier.clip to the real library (draw.Clips).
package draw

typealias Clipping = Clips

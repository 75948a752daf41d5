// Gives the invented name of Modifier.clip to the real library.
@file:Suppress("unused")
package common

typealias Modifiers = draw.Clips

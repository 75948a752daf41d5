// Gives the invented name of material3's shapes local to the real library.
@file:Suppress("unused")
package theme

typealias ShapesLocal = material.ShapesLocal

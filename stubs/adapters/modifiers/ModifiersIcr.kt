// Gives the invented names of compose-ui's Alignment constants and the modifier materializer to the real library.
@file:Suppress("unused")
package modifiers

typealias Alignments = modifier.Alignments
typealias ModifierMaterializer = modifier.ModifierMaterializer

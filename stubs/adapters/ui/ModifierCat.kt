// Gives the invented name of compose-ui's Modifier to the real one.
package ui

import androidx.compose.ui.Modifier

typealias ModifierChain = Modifier

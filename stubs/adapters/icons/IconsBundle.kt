// Gives the invented name of a ui-text font weight to the real one.
@file:Suppress("unused")
package icons

import androidx.compose.ui.text.font.FontWeight

object LinkIcons {
    /** The weight of a round's notice. */
    @JvmField val primary: FontWeight = FontWeight.Medium
}

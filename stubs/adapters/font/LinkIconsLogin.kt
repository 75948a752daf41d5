// Gives the invented name of a font-weight holder to the real font weights.
@file:Suppress("unused")
package font

import androidx.compose.ui.text.font.FontWeight

object LinkIcons {
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}

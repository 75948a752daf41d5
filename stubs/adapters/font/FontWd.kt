// Gives the invented name of FontWeight.Bold to the real library.
@file:Suppress("unused")
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
}

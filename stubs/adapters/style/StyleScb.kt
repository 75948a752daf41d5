// Gives the invented name of FontWeight.Bold to the real library.
@file:Suppress("unused")
package style

object FontWeights {
    @JvmField val BOLD: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}

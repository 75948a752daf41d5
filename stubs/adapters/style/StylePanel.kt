// Gives the invented name of compose-ui-text's FontWeight constants to the real library.
@file:Suppress("unused")
package style

object FontWeight {
    @JvmField val bold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}

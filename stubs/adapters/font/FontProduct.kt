// Gives the invented names of compose-ui-text's font weights to the real library.
@file:Suppress("unused")
package font

object FontWeight {
    @JvmField val medium: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
}

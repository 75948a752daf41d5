// Gives the minified name of foundation-layout's Arrangement.End to the real library.
@file:Suppress("unused")
package u

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.End (the field after Start). */
val k_2.b: Arrangement.Horizontal get() = Arrangement.End

// Gives the invented name of coil3's AsyncImage to the real library.
@file:Suppress("unused", "UNUSED_PARAMETER")
package app.image

import N.emit
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/**
 * AsyncImage(model, contentDescription, modifier) in its compiled shape; bit 2 of [default] defaults the
 * modifier, bit 3 the [transform] (AsyncImage's default). A failed load leaves the modifier's background.
 */
fun networkImageWithError(model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, composer: Composer, changed: Int, default: Int) =
    composer.emit {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = if (default and 4 != 0) Modifier else modifier ?: Modifier)
    }

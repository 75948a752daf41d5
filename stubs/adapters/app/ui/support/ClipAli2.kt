// Gives the name under which the merged SupportUiUtils holds ui's clip modifier to the real library.
@file:Suppress("unused")
package app.ui.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape). */
fun SupportUiUtils.Companion.clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

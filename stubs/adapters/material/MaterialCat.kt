// Gives the invented name of material3's AlertDialog (in its compiled shape) to the real library.
@file:Suppress("unused")
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** AlertDialog, in its compiled shape (as K.R0_2.a). */
fun Buttons.alertDialog(
    onDismissRequest: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
    shape: Shape?, containerColor: Color, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
    tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = K.R0_2.a(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor.value.toLong(), iconContentColor,
    titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, default,
)

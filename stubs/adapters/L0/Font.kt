// Gives the minified names of androidx.compose.ui.text.font to the real library (and the activity-result contract R8 merged in).
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
@file:Suppress("ClassName", "unused", "FunctionName")
package L0

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias z_2 = FontWeight
typealias y_2 = FontVariation.Settings
typealias G_2 = Font

/** A resource font: Font(resId, weight, style, loadingStrategy, variationSettings). */
fun G_2(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): Font =
    Font(resId, weight, if (style == 1) FontStyle.Italic else FontStyle.Normal,
        when (loadingStrategy) { 1 -> FontLoadingStrategy.OptionalLocal; 2 -> FontLoadingStrategy.Async; else -> FontLoadingStrategy.Blocking },
        variationSettings)

/** R8-merged class id 14: the "pick a file" contract (GetContent, input is the MIME type). */
fun F_2(id: Int): ActivityResultContract<String, Uri?> = when (id) {
    14 -> ActivityResultContracts.GetContent()
    else -> throw IllegalArgumentException("L0.F_2($id)")
}

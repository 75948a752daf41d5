// Gives more invented names (FontWeight.Medium; the image picker's activity-result contract, under the name
// of R8's merged stub class) to the real libraries.
@file:Suppress("unused", "FunctionName")
package fontnames

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.medium: FontWeight get() = FontWeight.Medium

/** R8's merged no-argument class by id; id 14 is the image picker's contract, GetContent. */
@Suppress("UNUSED_PARAMETER")
fun IdentifiedStub(id: Int): ActivityResultContracts.GetContent = ActivityResultContracts.GetContent()

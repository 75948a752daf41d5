// Gives the minified field of compose-ui's AndroidCompositionLocals_androidKt to the real one. Kotlin cannot
// name that file facade, so a file that reads `AndroidCompositionLocals_androidKt.b` imports this object instead.
@file:Suppress("ClassName", "unused")
package y0

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object AndroidCompositionLocals_androidKt {
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}

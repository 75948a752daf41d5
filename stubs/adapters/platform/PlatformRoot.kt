// Gives the invented name of compose-ui's LocalLayoutDirection (as the app root provides it) to the real library.
@file:Suppress("unused")
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

object LayoutDirectionProvider {
    @JvmField val LOCAL_LAYOUT_DIRECTION: ProvidableCompositionLocal<LayoutDirection> = Locals.layoutDirection
}

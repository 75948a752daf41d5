// Gives the minified name of foundation-layout's BoxScopeInstance (and its align modifier) to the real library.
@file:Suppress("ClassName", "unused")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScopeInstance. */
object b_2 {
    @JvmField val a: BoxChildScope = BoxChildScope(BoxScopesPanel.instance())
}

/** The box scope, with its align modifier under the minified name. */
class BoxChildScope(scope: BoxScope) : BoxScope by scope {
    /** Modifier.align(alignment). */
    fun a(alignment: Alignment): Modifier = Modifier.align(alignment)
}

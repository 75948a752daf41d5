// Gives the invented name of androidx.compose.ui's modifier materializing (published internal API) to the real one.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** modifier.then(other). */
    public static Modifier composedWith(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}

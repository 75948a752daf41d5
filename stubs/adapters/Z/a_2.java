// Gives the minified names that R8 merged from androidx.compose.ui (materializeModifier, Modifier.then,
// AbsoluteAlignment corners) to the real library (Java: materializeModifier is Kotlin-internal, published for inlining).
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static final Alignment a = AbsoluteAlignment.INSTANCE.getTopLeft();
    public static final Alignment b = AbsoluteAlignment.INSTANCE.getTopRight();

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier b(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}

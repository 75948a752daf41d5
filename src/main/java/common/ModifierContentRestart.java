package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.support.SupportUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SupportUiUtils.canvas (kind 6): draws again with the same modifier and drawing. */
public final class ModifierContentRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Modifier modifier;
    private final Function1<Object, Unit> onDraw;

    public ModifierContentRestart(int changed, int kind, Modifier modifier, Function1<Object, Unit> onDraw) {
        this.changed = changed;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SupportUiUtils.canvas(modifier, onDraw, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

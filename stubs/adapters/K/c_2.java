// Gives the minified name of NavHost's destination-content lambda (kind 14) to the real navigation-compose library.
package K;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 14: the back stack entry's destination content, drawn in the animated content scope. */
public final class c_2 implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final NavBackStackEntry entry;
    private final AnimatedContentScope scope;

    public c_2(int kind, NavBackStackEntry entry, AnimatedContentScope scope) {
        this.kind = kind;
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The destination's content is navigation-compose's internal property; Java reaches its compiled getter.
        ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release().invoke(scope, entry, composer, 0);
        return Unit.INSTANCE;
    }
}

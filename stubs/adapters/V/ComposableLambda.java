// Gives the compiled name of the Compose runtime's keyed composable lambda (ComposableLambdaImpl, as the
// token holders build it in their static fields) to the real runtime's composableLambdaInstance.
package V;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    private final androidx.compose.runtime.internal.ComposableLambda real;

    public ComposableLambda(boolean tracked, int key, Object block) {
        // A block that is already a keyed composable lambda is used as it is.
        real = block instanceof androidx.compose.runtime.internal.ComposableLambda
                ? (androidx.compose.runtime.internal.ComposableLambda) block
                : ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) (Object) real).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) (Object) real).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) (Object) real).invoke(p1, p2, composer, changed);
    }
}

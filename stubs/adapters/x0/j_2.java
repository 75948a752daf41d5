// Gives the minified names of ComposeUiNode.Companion's node setters to the real ones (Java: the interface is
// Kotlin-internal, published for inlining).
package x0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Fields as most files read them; the methods are the getter dialect of productform/SaleTermsContent.kt. */
public final class j_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static Function0 a() { return ComposeUiNode.Companion.getConstructor(); }
    public static Function2 b() { return ComposeUiNode.Companion.getSetCompositeKeyHash(); }
    public static Function2 c() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }
    public static Function2 d() { return ComposeUiNode.Companion.getSetModifier(); }
    public static Function2 e() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
}

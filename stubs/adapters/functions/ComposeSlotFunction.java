// Gives kotlin's three-argument function type the invented name the decompiled slot lambdas implement.
package functions;

public interface ComposeSlotFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

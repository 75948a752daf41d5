// Gives kotlin's two-argument function type the invented name the decompiled composable lambdas implement.
package functions;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

// Gives kotlin's two-argument function type the invented name the decompiled suspend lambdas implement.
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

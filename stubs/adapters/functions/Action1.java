// Gives kotlin's one-argument function type the invented name the decompiled callbacks take.
package functions;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}

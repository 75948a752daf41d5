// Gives kotlin's no-argument function type the invented name the decompiled click handlers take.
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}

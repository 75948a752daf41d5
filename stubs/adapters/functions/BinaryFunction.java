// Gives kotlin's two-argument function type the invented name the decompiled restart lambdas implement.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

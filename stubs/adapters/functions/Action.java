// Gives the invented name of kotlin's Function0 to the real interface, for Java lambda classes.
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}

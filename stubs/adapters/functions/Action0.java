// Gives kotlin's no-argument function type the other invented name the decompiled click handlers implement.
package functions;

public interface Action0 extends Action {
}

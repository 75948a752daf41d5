// Gives the decompiled name of the Compose runtime's keyed composable lambda (ComposableLambdaImpl, built in the
// holders' static fields) to the real runtime, through V.ComposableLambda.
package compose;

public class KeyedLambda extends V.ComposableLambda {
    public KeyedLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}

// Gives the invented name of kotlin.Unit's instance to the real one, for Java callers.
package lang;

public final class UnitValue {
    private UnitValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}

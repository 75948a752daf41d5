// Gives kotlin.Unit's instance the invented name the decompiled lambdas return.
package units;

public final class UnitValue {
    private UnitValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}

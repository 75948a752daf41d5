// Gives kotlin.Unit's instance the invented name the decompiled Java coroutines read it by.
package base;

public final class UnitValue {
    private UnitValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}

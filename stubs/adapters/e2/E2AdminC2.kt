// Gives the invented name of kotlin.Unit's instance to the real library, for Java callers (e2.UnitValue.INSTANCE).
@file:Suppress("unused")
package e2

class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}

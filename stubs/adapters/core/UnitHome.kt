// Gives the invented name of kotlin.Unit's instance to the real one.
@file:Suppress("unused")
package core

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}

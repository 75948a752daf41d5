// Gives the minified names of the kotlin package to the real library.
@file:Suppress("ClassName", "unused")
package e2

object y_2 {
    @JvmField val a: Unit = Unit
}

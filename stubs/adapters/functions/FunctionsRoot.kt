// Gives the invented name of kotlin's two-argument function type (as the app root's lambda implements it) to the real one.
package functions

interface Function2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>

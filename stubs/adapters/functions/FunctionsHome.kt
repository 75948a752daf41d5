// Gives the invented name of kotlin's two-argument function type to the real one.
package functions

typealias Invokable2 = (Any?, Any?) -> Any?

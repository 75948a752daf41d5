// Gives the invented name of the Kotlin runtime's continuation to the real one.
package continuations

typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>?

// Gives the invented name of the Kotlin runtime's suspension marker to the real one.
@file:Suppress("unused")
package suspension

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

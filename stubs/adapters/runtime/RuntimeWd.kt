// Gives the invented name of Composer.Empty to the real library.
@file:Suppress("unused")
package runtime

object Composers {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

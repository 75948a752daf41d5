// Gives the invented name of foundation's lazy item scope to the real library.
package lazy

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope

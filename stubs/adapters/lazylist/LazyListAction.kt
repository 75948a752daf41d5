// Gives the invented name of foundation's LazyListScope to the real library.
package lazylist

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

// Gives the invented name of foundation's PagerState to the real library.
package lazy

typealias PagerState = androidx.compose.foundation.pager.PagerState

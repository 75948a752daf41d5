// Gives the invented name of foundation's PagerState (and its current page) to the real library.
@file:Suppress("unused")
package pager

import androidx.compose.foundation.pager.PagerState

typealias PagerModel = PagerState

fun PagerState.currentPage(): Int = currentPage

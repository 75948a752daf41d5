/*
 * Draws a lazy-list item as a SectionCard that wraps ScaffoldCardContent, with the layout picked
 * by variant. All filter states, the list state, the API client and the scope are handed through
 * unchanged.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.ui.components.SectionCard
import kotlinx.coroutines.CoroutineScope

class ScaffoldContentLambda(private val variant: Int, private val queryState: MutableState<String>, private val fromDateState: MutableState<String>, private val toDateState: MutableState<String>, private val minAmountState: MutableState<String>, private val maxAmountState: MutableState<String>, private val selectedTabState: MutableState<String>, private val listState: N.g0_2, private val api: ApiClient, private val scope: CoroutineScope) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER") override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        // Draws unless p3 masked with 17 equals 16 while the composer is skipping; in that case
        // the whole group is skipped and nothing is redrawn.
        if (p3 and 17 != 16 || !composer.skipping) {
            if (variant == 0) {
                SectionCard(null, null, V.g_2.b(-2034884163, ScaffoldCardContent(0, queryState, fromDateState, toDateState, minAmountState, maxAmountState, selectedTabState, listState, api, scope), composer), composer, 384, 3)
            } else {
                // A non-zero variant passes this modifier together with its own group key and
                // flags. Variant 0 passes null and also tells ScaffoldCardContent which variant it
                // is.
                val fillModifier = androidx.compose.foundation.layout.c_2.a
                SectionCard(fillModifier, null, V.g_2.b(-2067459012, ScaffoldCardContent(1, queryState, fromDateState, toDateState, minAmountState, maxAmountState, selectedTabState, listState, api, scope), composer), composer, 390, 2)
            }
        }
        else { composer.skipToGroupEnd() }
    }
}

/*
 * Renders admin list rows and one navigation destination through a single four-argument composable
 * lambda, with the branch chosen by kind. Kinds 0 and 1 are lazy-list item bodies. They cast
 * source to a list and wrap the indexed dispute or storefront in an AdminItem, handing expanded
 * and entries to AdminItemListMapper. Any other kind treats source as a SaveableStateHolder and
 * shows a back stack entry inside animated content.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.components.AdminItem
import app.components.AdminItemListMapper
import ir.velmetix.app.data.AdminDispute
import ir.velmetix.app.data.AdminStorefront
import N.B
import N.O
import N.T
import N.d
import N.f
import N.p
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The three state fields change meaning with kind: for kinds 0 and 1 they are an item list and two
 * states for the mapper; otherwise they are a SaveableStateHolder, a Boolean flag and a list of
 * back stack entries.
 */
class AdminListRenderer(
    private val source: Any?,
    private val expanded: MutableState<*>,
    private val entries: State<*>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as N.p_2
                val changed = (p4 as Number).toInt()
                // Skips the item when neither its scope nor its index changed.
                var dirty = changed
                // Bits 6 of changed are filled only when clear: 4 or 2 from composer.f on the
                // scope; bits 0x30 likewise get 32 or 16 from composer.d on the index.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // For example, changed 128 with both checks false gives 128|2|16 = 146, so the
                // body is skipped if composer.B() also holds; a true check gives 148, and 148 and
                // 0x93 is 144, so it runs.
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // The index comes from the lazy list and must be within the source list; an
                    // element that is not an AdminDispute throws ClassCastException.
                    val item = (source as List<*>)[index] as AdminDispute
                    composer.T(-1168647824)
                    AdminItem(
                        androidx.compose.foundation.layout.c_2.a,
                        null,
                        V.g_2.b(844963181, AdminItemListMapper(item, expanded, entries as MutableState<*>, 3), composer),
                        composer,
                        390,
                        2,
                    )
                    composer.p(false)
                }
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as N.p_2
                val changed = (p4 as Number).toInt()
                // Skips the item when neither its scope nor its index changed.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // Same as kind 0, but the element must be an AdminStorefront and the mapper
                    // gets variant 4 instead of 3.
                    val item = (source as List<*>)[index] as AdminStorefront
                    composer.T(-1641622074)
                    AdminItem(
                        androidx.compose.foundation.layout.c_2.a,
                        null,
                        V.g_2.b(1771196717, AdminItemListMapper(item, expanded, entries as MutableState<*>, 4), composer),
                        composer,
                        390,
                        2,
                    )
                    composer.p(false)
                }
            }
            else -> {
                val contentScope = p1 as androidx.compose.animation.AnimatedContentScope
                // The entry may be null; with the flag false, the search below then matches only a
                // null element of the list.
                val backStackEntry = p2 as androidx.navigation.NavBackStackEntry?
                val composer = p3 as N.p_2
                // Unless the flag is set, the last listed entry equal to the given one is shown.
                val shown = if (!(expanded.value as Boolean)) {
                    (entries.value as List<*>).lastOrNull { backStackEntry == it } as androidx.navigation.NavBackStackEntry?
                } else {
                    backStackEntry
                }
                // Nothing is drawn when no entry is found, as when the flag is false and the given
                // entry is not in the list.
                if (shown != null) {
                    val content = V.g_2.b(-1263531443, K.c_2(14, shown, contentScope), composer)
                    w1.h_2.a(shown, source as androidx.compose.runtime.saveable.SaveableStateHolder, content, composer, 384)
                }
            }
        }
    }
}

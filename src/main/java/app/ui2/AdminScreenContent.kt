/*
 * Renders, for caseIndex 0, a column that holds one Danger-toned action row whose click handler is
 * a ButtonActionLambda built from valueState; any other caseIndex throws IllegalArgumentException.
 * The column node is set up first, then its measure policy, local map, key hash and modifier are
 * applied, and only then is the row emitted. The handler is fetched through composer.K() and built
 * only when that returns the N.l_2.a marker, so the first instance made is reused afterwards.
 */
package app.ui2

import N.*
import app.core.ResultUtils
import auth.ButtonActionLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

class AdminScreenContent(
    val caseIndex: Int,
    val valueState: N.c0_2
) : (N.p_2, Int) -> Unit {
    override fun invoke(composer: N.p_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The mask here is 3, not 17 as in the menu section: changed = 2 gives 2 and, if
                // composer.B() is true, nothing is emitted.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                    return
                } else {
                    val modifier = Modifier
                    // The result of u.s_2.a with Top and Start arrangement is what gets applied
                    // below under x0.j_2.f.
                    val top = u.s_2.a(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // The hash is read before the node calls so it can be compared with the stored
                    // value further down.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = composer.materialize(modifier)
                    val factory = x0.j_2.b
                    // Column node: create or reuse it, then apply policy, locals and modifier.
                    composer.X()
                    // composer.O_3 selects between l(factory), given the column factory, and g0();
                    // the same flag also forces the hash step below.
                    if (composer.O_3) composer.l(factory) else composer.g0()
                    N.d_2.N(
                        composer,
                        top,
                        x0.j_2.f
                    )
                    N.d_2.N(composer, localMap, x0.j_2.e)
                    val setCompositeKeyHash = x0.j_2.g
                    // c_2.p runs when O_3 is set or when the value from K() differs from the hash
                    // read earlier, so an unchanged hash skips it.
                    if (composer.O_3 || composer.K() != compositeKeyHash) io.ktor.client.plugins.sse.c_2.p(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                    N.d_2.N(composer, materialized, x0.j_2.d)
                    val str: String = "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628"
                    val emoji: String = "\ud83d\udeaa"
                    val danger: AlertLevel = AlertLevel.Danger
                    composer.T(316242300)
                    var onClick: Any? = composer.K()
                    // Unlike the menu handlers there is no composer.f check, so a stored handler
                    // is never replaced because valueState changes.
                    if (onClick === N.l_2.a) {
                        onClick = ButtonActionLambda(5, valueState)
                        composer.d0(onClick)
                    }
                    composer.p(false)
                    ResultUtils.MenuActionRow(
                        ToneAction(
                            emoji,
                            str,
                            tone = danger,
                            onClick = onClick as () -> Unit
                        ), composer, 0
                    )
                    // This call takes true where every other closing call in these files takes
                    // false, and it comes after the row has been emitted.
                    composer.p(true)
                }
            }

            else -> throw IllegalArgumentException("AdminScreenContent case $caseIndex (AdminScreenContentPending.kt)")
        }
    }
}

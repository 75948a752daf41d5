/*
 * Builds the click actions for a menu section inside a lazy list item and passes them, under a
 * fixed title, to ResultUtils.MenuSection. When showFullMenu is true the list holds four actions,
 * plus a fifth with Warning tone only while isIdentityVerified is false; otherwise it holds a
 * single action. Every click handler is a MenuItemAction pairing a case number from 6 to 11 with
 * onItemSelected, read back through composer.K() and built anew only on the conditions checked
 * before each one. Each composer.T call here is followed by a composer.p(false) before its branch
 * ends, so a new action should copy the whole pattern.
 */
package app.ui2

import N.B
import N.K
import N.O
import N.T
import N.d0
import N.f
import N.p
import app.actions.MenuItemAction
import app.core.ResultUtils
import androidx.compose.foundation.lazy.LazyItemScope

class AdminMenuSection(
    val showFullMenu: Boolean,
    val isIdentityVerified: Boolean,
    val onItemSelected: (String) -> Unit
) : (LazyItemScope, N.p_2, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: N.p_2,
        changed: Int
    ) {
        // With changed = 16, changed and 17 is 16, so the body returns early if composer.B() is
        // also true; with changed = 0 or 17 it always builds the list.
        if ((changed and 17) == 16 && composer.B()) {
            composer.O()
            return
        }
        // The branch chosen here decides how many entries the section shows: four or five in the
        // full menu, exactly one otherwise.
        val actions: List<ToneAction> = if (showFullMenu) {
            composer.T(-1799165070)
            // The capacity of 10 only sizes the backing list up front; at most five actions are
            // ever added.
            val actionList = buildList<ToneAction>(10) {
                // Each click handler is remembered and rebuilt only when onItemSelected changes.
                composer.T(-1080031412)
                val dashboardChanged = composer.f(onItemSelected)
                var dashboardAction: Any? = composer.K()
                // N.l_2.a is compared by identity, so a new MenuItemAction is built when
                // composer.f reports a changed onItemSelected or when K() returns that marker;
                // otherwise the stored instance is reused.
                if (dashboardChanged || dashboardAction === N.l_2.a) {
                    // The first argument tells the actions apart; this file uses 6, 7, 8 and 9 in
                    // the full menu, 10 for the verification entry and 11 for the short menu.
                    dashboardAction = MenuItemAction(
                        6,
                        onItemSelected
                    )
                    composer.d0(dashboardAction)
                }
                composer.p(false)
                add(
                    ToneAction(
                        "\ud83d\udcca",
                        "\u067e\u06cc\u0634\u062e\u0648\u0627\u0646 \u0641\u0631\u0648\u0634\u0646\u062f\u0647",
                        onClick = dashboardAction as () -> Unit
                    )
                )
                composer.T(-1080028531)
                val boothChanged = composer.f(onItemSelected)
                var boothAction: Any? = composer.K()
                if (boothChanged || boothAction === N.l_2.a) {
                    boothAction = MenuItemAction(
                        7,
                        onItemSelected
                    )
                    composer.d0(boothAction)
                }
                composer.p(false)
                add(
                    ToneAction(
                        "\ud83c\udfea",
                        "\u063a\u0631\u0641\u0647\u200c\u06cc \u0645\u0646",
                        onClick = boothAction as () -> Unit
                    )
                )
                composer.T(-1080025491)
                val listsChanged = composer.f(onItemSelected)
                var listsAction: Any? = composer.K()
                if (listsChanged || listsAction === N.l_2.a) {
                    listsAction = MenuItemAction(
                        8,
                        onItemSelected
                    )
                    composer.d0(listsAction)
                }
                composer.p(false)
                add(
                    ToneAction(
                        "\ud83e\uddf5",
                        "\u0644\u06cc\u0633\u062a\u200c\u0647\u0627\u06cc \u0641\u0631\u0648\u0634",
                        onClick = listsAction as () -> Unit
                    )
                )
                composer.T(-1080022542)
                val pickupPointsChanged = composer.f(onItemSelected)
                var pickupPointsAction: Any? = composer.K()
                if (pickupPointsChanged || pickupPointsAction === N.l_2.a) {
                    pickupPointsAction = MenuItemAction(
                        9,
                        onItemSelected
                    )
                    composer.d0(pickupPointsAction)
                }
                composer.p(false)
                add(
                    ToneAction(
                        "\ud83d\udcee",
                        "\u0646\u0642\u0627\u0637 \u062a\u062d\u0648\u06cc\u0644",
                        onClick = pickupPointsAction as () -> Unit
                    )
                )
                // This T call wraps the conditional itself, so it runs whether or not the
                // verification entry is added and is matched by the p(false) after the if.
                composer.T(-1166402733)
                // With isIdentityVerified = false the list ends with five entries, the last one in
                // Warning tone; with true it stops at four.
                if (!isIdentityVerified) {
                    val alertLevel = AlertLevel.Warning
                    composer.T(-1080016115)
                    val verifyChanged = composer.f(onItemSelected)
                    var verifyAction: Any? = composer.K()
                    if (verifyChanged || verifyAction === N.l_2.a) {
                        verifyAction = MenuItemAction(10, onItemSelected)
                        composer.d0(verifyAction)
                    }
                    composer.p(false)
                    add(
                        ToneAction(
                            "\ud83e\udeaa", "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                            tone = alertLevel,
                            onClick = verifyAction as () -> Unit
                        )
                    )
                }
                composer.p(false)
            }
            composer.p(false)
            actionList
        } else {
            // Two T calls open this branch; they are matched by the p(false) calls after the
            // handler and after listOf.
            composer.T(-1798416265)
            composer.T(-1166386803)
            val becomeSellerChanged = composer.f(onItemSelected)
            var becomeSellerAction: Any? = composer.K()
            if (becomeSellerChanged || becomeSellerAction === N.l_2.a) {
                becomeSellerAction = MenuItemAction(
                    11,
                    onItemSelected
                )
                composer.d0(becomeSellerAction)
            }
            composer.p(false)
            val actionList = listOf(
                ToneAction(
                    "\ud83d\ude80",
                    "\u0645\u06cc\u200c\u062e\u0648\u0627\u06cc \u0628\u0641\u0631\u0648\u0634\u06cc\u061f \u0641\u0631\u0648\u0634\u0646\u062f\u0647 \u0634\u0648",
                    onClick = becomeSellerAction as () -> Unit
                )
            )
            composer.p(false)
            actionList
        }
        // The title and the list built above are the only data passed; the trailing 6 is forwarded
        // unchanged.
        ResultUtils.MenuSection("\u0641\u0631\u0648\u0634", actions, composer, 6)
    }
}

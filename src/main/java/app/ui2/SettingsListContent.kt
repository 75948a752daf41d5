/*
 * Builds the body of one settings list item. Each click handler is a NavigationCallback that wraps
 * onNavigate with a fixed number. The handler is kept in the composer's remembered slot inside its
 * own replace group, so it is rebuilt only when onNavigate changes or the slot is still empty.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.navigation.NavigationCallback
import app.ui.common.Section
import app.ui.settings.SettingsFooter

// variant selects the rendered block: 0 = purchases section, 1 = admin section, other = footer
@Suppress("UNCHECKED_CAST")
class SettingsListContent(private val variant: Int, private val onNavigate: (String) -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER") override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        when (variant) {
            // Uses the same skip check as the other item lambdas: if p3 masked with 17 equals 16
            // and the composer is skipping, the block is skipped.
            0 -> if (p3 and 17 != 16 || !composer.skipping) {
                // Each handler has its own replace group with a distinct key. This keeps the four
                // remembered slots apart, and they are read in the same order on every
                // composition.
                composer.startReplaceGroup(-1166430545)
                val ordersChanged = composer.changed(onNavigate)
                var ordersClick = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written. The numbers 2 to 5 given to
                // NavigationCallback tell the four purchase entries apart, for example 2 for
                // orders.
                if (ordersChanged || ordersClick === Composer.Empty) { ordersClick = NavigationCallback(2, onNavigate); composer.updateRememberedValue(ordersClick) }
                composer.endReplaceGroup()
                // This unchecked cast, allowed by the class annotation, relies on the slot holding
                // the NavigationCallback stored just above.
                val ordersAction = ToneAction(icon = "🧾", label = "سفارش\u200cهای من", onClick = ordersClick as () -> Unit)
                composer.startReplaceGroup(-1166427926)
                val walletChanged = composer.changed(onNavigate)
                var walletClick = composer.rememberedValue()
                if (walletChanged || walletClick === Composer.Empty) { walletClick = NavigationCallback(3, onNavigate); composer.updateRememberedValue(walletClick) }
                composer.endReplaceGroup()
                val walletAction = ToneAction(icon = "👛", label = "کیف پول", onClick = walletClick as () -> Unit)
                composer.startReplaceGroup(-1166425136)
                val paymentsChanged = composer.changed(onNavigate)
                var paymentsClick = composer.rememberedValue()
                if (paymentsChanged || paymentsClick === Composer.Empty) { paymentsClick = NavigationCallback(4, onNavigate); composer.updateRememberedValue(paymentsClick) }
                composer.endReplaceGroup()
                val paymentsAction = ToneAction(icon = "💳", label = "تاریخچه تراکنش\u200cها", onClick = paymentsClick as () -> Unit)
                composer.startReplaceGroup(-1166422355)
                val addressesChanged = composer.changed(onNavigate)
                var addressesClick = composer.rememberedValue()
                if (addressesChanged || addressesClick === Composer.Empty) { addressesClick = NavigationCallback(5, onNavigate); composer.updateRememberedValue(addressesClick) }
                composer.endReplaceGroup()
                Section("خرید", listOf(ordersAction, walletAction, paymentsAction, ToneAction(icon = "📍", label = "آدرس\u200cهای من", onClick = addressesClick as () -> Unit)), composer, 6)
            }
            else { composer.skipToGroupEnd() }
            1 -> if (p3 and 17 != 16 || !composer.skipping) {
                composer.startReplaceGroup(-1166365175)
                val adminChanged = composer.changed(onNavigate)
                var adminClick = composer.rememberedValue()
                // This branch has a single entry, numbered 15, with its own group key and
                // remembered slot, cached by the same rule as the purchase handlers.
                if (adminChanged || adminClick === Composer.Empty) { adminClick = NavigationCallback(15, onNavigate); composer.updateRememberedValue(adminClick) }
                composer.endReplaceGroup()
                Section("مدیریت", listOf(ToneAction(icon = "🛠\uFE0F", label = "پنل مدیریت", onClick = adminClick as () -> Unit)), composer, 6)
            }
            else { composer.skipToGroupEnd() }
            else -> if (p3 and 17 != 16 || !composer.skipping) { SettingsFooter(onNavigate, composer, 0) }
            else { composer.skipToGroupEnd() }
        }
    }
}

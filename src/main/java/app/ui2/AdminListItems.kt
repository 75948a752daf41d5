/*
 * Renders one row of an admin lazy list. The row's look comes from a mode fixed at construction,
 * and its data comes from a shared list read by index. The lazy list calls invoke with the item
 * scope, the index and the composer. The method first works out whether anything changed, then
 * casts items[index] to the type that mode expects and draws it. Modes 0 to 3, 5 and 6 wrap an
 * AdminDetailContent body in clickableCard, mode 4 draws a banner image with no card, and every
 * other mode draws a wallet transaction card.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.l
import app.ui.support.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.image.networkImageWithError
import app.navigation.AdminDetailContent
import app.navigation.WalletTxnContent
import app.theme.AppColors
import app.ui.clickableCard
import app.ui.support.SupportUiUtils
import ir.velmetix.app.data.AdminMessageRow
import ir.velmetix.app.data.AdminSettlement
import ir.velmetix.app.data.AdminTransaction
import ir.velmetix.app.data.AuditRow
import ir.velmetix.app.data.Banner
import ir.velmetix.app.data.PaymentRow
import ir.velmetix.app.data.WalletTxn
import ir.velmetix.app.data.Withdrawal

/**
 * One mode serves the whole list, so every index must hold the type that mode casts to. A
 * mismatched element throws ClassCastException, and an index outside items throws
 * IndexOutOfBoundsException.
 */
internal class AdminListItems(
    private val mode: Int,
    private val items: List<Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Starts from the caller's flags and asks the composer only about the scope or index bits
        // the caller left at zero, so results the caller supplied are not recomputed.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing to redraw when neither the item scope nor the index changed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            // skipToGroupEnd leaves this group's previous output in place, and the early return
            // keeps the when block from opening any replace group.
            composer.skipToGroupEnd()
            return
        }
        // Each branch opens a replace group under its own key and closes it before leaving, so
        // start and end calls stay balanced and a row whose mode changes gets new content rather
        // than the old group's.
        when (mode) {
        0 -> {
            val transaction = items[index] as AdminTransaction
            composer.startReplaceGroup(-1197567273)
            // Unlike the other card modes, this one passes a null modifier, changed 384 and
            // defaultsDirty 3, where the others pass the shared layout modifier, 390 and 2.
            clickableCard(
                modifier = null,
                onClick = null,
                content = V.g_2.b(-1285543293, AdminDetailContent(3, transaction), composer),
                composer = composer,
                changed = 384,
                defaultsDirty = 3
            )
            composer.endReplaceGroup()
        }
        1 -> {
            val row = items[index] as AuditRow
            composer.startReplaceGroup(-2125247246)
            clickableCard(
                modifier = androidx.compose.foundation.layout.c_2.a,
                onClick = null,
                content = V.g_2.b(-2075835327, AdminDetailContent(5, row), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 2
            )
            composer.endReplaceGroup()
        }
        2 -> {
            val row = items[index] as AdminMessageRow
            composer.startReplaceGroup(-1365614977)
            clickableCard(
                modifier = androidx.compose.foundation.layout.c_2.a,
                onClick = null,
                content = V.g_2.b(-310346668, AdminDetailContent(6, row), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 2
            )
            composer.endReplaceGroup()
        }
        3 -> {
            val settlement = items[index] as AdminSettlement
            composer.startReplaceGroup(74584499)
            clickableCard(
                modifier = androidx.compose.foundation.layout.c_2.a,
                onClick = null,
                content = V.g_2.b(-351399602, AdminDetailContent(7, settlement), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 2
            )
            composer.endReplaceGroup()
        }
        4 -> {
            val banner = items[index] as Banner
            composer.startReplaceGroup(-1777557600)
            val imageUrl = banner.imageUrl
            // Builds the banner modifier from the inside out: 130 and then 300 go to layout
            // helpers starting from Modifier, the result is clipped to a 20 dp rounded shape, and
            // AppColors.imageBackground is added last.
            val imageModifier = androidx.compose.foundation.a_2.b(
                SupportUiUtils.clip(
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.c_2.c(Modifier, 130),
                        300
                    ),
                    RoundedCornerShape(20.dp)
                ),
                AppColors.imageBackground,
                g0.K_2.a_3
            )
            // The banner is not wrapped in clickableCard, so this mode has no click handling;
            // banner.title is passed to networkImageWithError along with the URL and the modifier.
            networkImageWithError(imageUrl, banner.title, imageModifier, null, composer, 0, 4088)
            composer.endReplaceGroup()
        }
        5 -> {
            val row = items[index] as PaymentRow
            composer.startReplaceGroup(-1907412815)
            clickableCard(
                modifier = androidx.compose.foundation.layout.c_2.a,
                onClick = null,
                content = V.g_2.b(852622458, AdminDetailContent(14, row), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 2
            )
            composer.endReplaceGroup()
        }
        6 -> {
            val withdrawal = items[index] as Withdrawal
            composer.startReplaceGroup(1137206321)
            clickableCard(
                modifier = androidx.compose.foundation.layout.c_2.a,
                onClick = null,
                content = V.g_2.b(-854004188, AdminDetailContent(15, withdrawal), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 2
            )
            composer.endReplaceGroup()
        }
        else -> {
            // Fallback for every mode other than 0 to 6, so any unexpected mode value casts the
            // element to WalletTxn.
            val txn = items[index] as WalletTxn
            composer.startReplaceGroup(1139070816)
            // Zero counts as positive: an amount of 0 gives true and -500 gives false. Both the
            // flag and the transaction go to WalletTxnContent.
            val positive = (txn.amount >= 0L)
            clickableCard(
                modifier = androidx.compose.foundation.layout.c_2.a,
                onClick = null,
                content = V.g_2.b(-1364174969, WalletTxnContent(txn, positive), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 2
            )
            composer.endReplaceGroup()
        }
    }
    }
}

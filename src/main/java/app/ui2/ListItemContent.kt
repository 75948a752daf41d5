/*
 * Renders one row of a storefront or support list, with the row type chosen by a fixed mode and
 * the row data read from items by index. A single callback is shared by every row. Modes 0, 2, 3
 * and 4 build a click action from the callback and the row, keep it in the composer's remembered
 * slot, and hand it to a card. Mode 1 passes the callback into the card body instead. Any other
 * mode calls the callback on a support message and reads the answer. SellerPayloadContent uses
 * mode 4 for its product row.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.CardClickAction
import app.components.productCard
import app.navigation.AdminDetailContent
import app.ui.CardCallbackContent
import app.ui.clickableCard
import app.ui.support.SupportUiUtils
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.ProductCard
import ir.velmetix.app.data.SupportMessage
import ir.velmetix.app.data.SupportThreadRow

/**
 * onAction is always called with a row object; only the last mode reads its return value, which it
 * expects to be a Boolean.
 */
internal class ListItemContent(
    private val items: List<Any?>,
    private val onAction: Function1<Any, Any>,
    private val mode: Int,
) : Function4<Any, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The composer is consulted only for the scope or index bits the caller left unset; the
        // masked result then decides, together with composer.skipping, whether the row is skipped.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing to redraw when neither the item scope nor the index changed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
        0 -> {
            val row = items[index] as SupportThreadRow
            composer.startReplaceGroup(-1211897395)
            val modifier = androidx.compose.foundation.layout.c_2.a
            // The inner group gives the remembered click action a fixed slot, so the next
            // composition finds it again at the same position.
            composer.startReplaceGroup(-1701662030)
            val action = onAction
            // Uses or rather than ||, so both changed calls always run and the composer records
            // both values even when the first one already differs.
            val invalid = composer.changed(action) or composer.changed(row)
            var onClick = composer.rememberedValue()
            // A new CardClickAction is made only when the callback or the row changed, or when the
            // slot still holds Composer.Empty on the first pass. Otherwise the stored action is
            // reused, so clickableCard receives the same instance.
            if (invalid || onClick === Composer.Empty) {
                onClick = CardClickAction(3, action, row)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            clickableCard(
                modifier = modifier,
                onClick = onClick as () -> Unit,
                content = V.g_2.b(-421900562, AdminDetailContent(4, row), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 0
            )
            composer.endReplaceGroup()
        }
        1 -> {
            val category = items[index] as Category
            composer.startReplaceGroup(1311312715)
            // No onClick here; the category and onAction go into CardCallbackContent, so any click
            // handling for this mode lives in the card body.
            clickableCard(
                modifier = androidx.compose.foundation.layout.c_2.a,
                onClick = null,
                content = V.g_2.b(-1629602161, CardCallbackContent(3, category, onAction), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 2
            )
            composer.endReplaceGroup()
        }
        2 -> {
            val card = items[index] as ProductCard
            composer.startReplaceGroup(461220162)
            composer.startReplaceGroup(-677857847)
            val action = onAction
            // Product cards compare by instance with changedInstance, while the thread row in mode
            // 0 compares with changed. A new but equal ProductCard therefore still rebuilds the
            // action here.
            val invalid = composer.changed(action) or composer.changedInstance(card)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // Variant 0 goes with productCard; modes 3 and 4 build the same ProductCardClick
                // with variants 2 and 3.
                onClick = ProductCardClick(action, card, 0)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            productCard(
                card = card,
                onClick = onClick as () -> Unit,
                composer = composer,
                changed = 0
            )
            composer.endReplaceGroup()
        }
        3 -> {
            val card = items[index] as ProductCard
            composer.startReplaceGroup(7122204)
            val modifier = androidx.compose.foundation.layout.c_2.a
            composer.startReplaceGroup(-1523789973)
            val action = onAction
            val invalid = composer.changed(action) or composer.changedInstance(card)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ProductCardClick(action, card, 2)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            clickableCard(
                modifier = modifier,
                onClick = onClick as () -> Unit,
                content = V.g_2.b(1679636776, ProductCardBody(card, 0), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 0
            )
            composer.endReplaceGroup()
        }
        4 -> {
            val card = items[index] as ProductCard
            composer.startReplaceGroup(477496618)
            // Unlike mode 3, this card gets a modifier built from Modifier and 140f, and its body
            // is a ProductCardBody with variant 1 instead of 0.
            val modifier = androidx.compose.foundation.layout.c_2.i(Modifier, 140f)
            composer.startReplaceGroup(431045824)
            val action = onAction
            val invalid = composer.changed(action) or composer.changedInstance(card)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ProductCardClick(action, card, 3)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            clickableCard(
                modifier = modifier,
                onClick = onClick as () -> Unit,
                content = V.g_2.b(-600747147, ProductCardBody(card, 1), composer),
                composer = composer,
                changed = 390,
                defaultsDirty = 0
            )
            composer.endReplaceGroup()
        }
        else -> {
            val message = items[index] as SupportMessage
            composer.startReplaceGroup(-560994493)
            // onAction runs on every composition of this row. A null result throws
            // NullPointerException at the !! below, and a non-Boolean result throws
            // ClassCastException at this cast.
            val isMine = onAction.invoke(message) as Boolean?
            SupportUiUtils.ThreadBubble(message, isMine!!, composer, 0)
            composer.endReplaceGroup()
        }
    }
    }
}

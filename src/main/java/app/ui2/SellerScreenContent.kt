/*
 * Draws eight kinds of row and list content for the seller, sale-list, order and support screens
 * through one two-argument function. invoke receives a composer and an int flag, picks a branch by
 * kind, and builds nested rows, columns and boxes of text, images, badges and buttons. The five
 * generic fields carry different objects for each kind (a coroutine scope, an ApiClient, state
 * holders, callbacks or data rows), and each branch casts them to what it needs, so a caller must
 * fill them in the order its kind expects or the casts fail. Click handlers are built as action
 * objects, handed to composer.d0, and reused from composer.K() until one of their inputs is
 * reported changed. Kinds 5 and 6 are delegated to two private methods, and every other kind is
 * drawn inline.
 */
package app.ui2

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.ui.draw.clip
import api.ApiClient
import auth.AuthViewModel
import bindings.BoundAction
import callbacks.CallbackAction
import components.CommonViews
import components.LabelContent
import components.SupportSendAction
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.ListProductRef
import ir.velmetix.app.data.ListSellerRef
import ir.velmetix.app.data.MyListRow
import ir.velmetix.app.data.MyOrderListRef
import ir.velmetix.app.data.MyProduct
import ir.velmetix.app.data.OpenListRow
import ir.velmetix.app.data.SaleList
import ir.velmetix.app.data.SaleOrder
import ir.velmetix.app.data.Seat
import ir.velmetix.app.data.SupportThread
import ir.velmetix.app.data.SupportUser
import kotlinx.coroutines.CoroutineScope
import K.*
import N.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import p0.j
import androidx.compose.foundation.layout.h
import strings.AppStrings
import theme.AppColors
import theme.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Composable row content shared by the seller and order screens.
 *
 * [kind] selects what is drawn: 0 a category row, 1 one of my products, 2 the delete button of a
 * delivery point, 3 my seats in a sale list, 4 one of my sale lists, 5 an order summary,
 * 6 the open sale lists of a product and 7 the header of a support thread.
 */
class SellerScreenContent(
    val data: Any?,
    val sale: Any?,
    val listState: Any?,
    val flow: Any?,
    val callback: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /** Support thread header. */
    constructor(
        threadState: N.c0_2,
        sendingState: N.c0_2,
        api: ApiClient,
        replyText: String,
        scope: CoroutineScope,
    ) : this(scope, api, threadState, sendingState as Any?, replyText, 7)

    /**
     * Takes the same six values as the primary constructor, but with flow third and listState
     * fourth, and requires listState to be an N.c0_2. Each argument lands in the field of the same
     * name, so only the parameter order and that one type differ. For example, (category, parents,
     * selected, listState, pickUnder, 0) stores selected in flow and listState in listState, which
     * matches what branch 0 of invoke reads.
     */
    constructor(
        data: Any?,
        sale: Any?,
        flow: Any?,
        listState: N.c0_2,
        callback: Any?,
        kind: Int,
    ) : this(data, sale, listState, flow, callback, kind)

    /**
     * Kind 5: one order row. The row holds the product image, a weighted column with the product
     * name and a summary line, a status badge, and a cancel text shown only for reserved orders.
     * data is read as a nullable MyOrderListRef and sale as a non-null SaleOrder. listState is
     * read as the CoroutineScope, flow as the ApiClient and callback as the N.g0_2 that the cancel
     * action receives.
     */
    private fun renderOrderSummary(o: Any?, o1: Any?): Any? {
        val composer = o as N.p_2
        // Only the low two bits of the flag matter here. For example, a flag of 6 gives 6 and 3 =
        // 2, so if composer.B() also returns true, only composer.O() runs and nothing is drawn. A
        // flag of 7 gives 3 and always draws. Each branch of this class starts with this same
        // check.
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // The bare Modifier companion is the base for the weighted column and the cancel text,
            // while fillWidth below is the base for the outer row.
            val modifier = Modifier
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val padding = Dimens.padding
            val rowModifier = androidx.compose.foundation.layout.a_2.g(fillWidth, padding)
            // The row spaces its children by Dimens.padding and centres them vertically; 54 is
            // passed through unchanged to u.e0_2.b.
            val rowPolicy = u.e0_2.b(Arrangement.spacedBy(padding), Alignment.CenterVertically, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = composer.materialize(rowModifier)
            val constructor = x0.j_2.b
            // composer.X() opens a node that stays open until the matching composer.p(true) at the
            // end of this branch. Inside, composer.O_3 decides whether the node constructor goes
            // to composer.l or composer.g0 runs instead. The same open sequence repeats for every
            // row, column and box in this file.
            composer.X()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = x0.j_2.f
            // Measure policy, locals, hash and materialized modifier are passed through N.d_2.N /
            // c_2.p in this fixed order for every node in this file. Keep new nodes in the same
            // order.
            N.d_2.N(composer, rowPolicy, setMeasurePolicy)
            val setLocals = x0.j_2.e
            N.d_2.N(composer, rowLocals, setLocals)
            val setHash = x0.j_2.g
            // The hash goes to c_2.p only when composer.O_3 is set or the value read from
            // composer.K() differs from rowHash, so an unchanged node skips that call.
            if (composer.O_3 || composer.K() != rowHash) {
                io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
            }
            val setModifier = x0.j_2.d
            N.d_2.N(composer, rowMaterialized, setModifier)
            val rowScope = u.h0_2.a
            // The nullable cast means a null order still draws. The image becomes null and the
            // name an empty string through the safe-call chain below.
            val order = data as MyOrderListRef?
            val image = order?.product?.images?.firstOrNull()
            val productName = order?.product?.name ?: ""
            // The image and product name appear once, ahead of the weighted column. 0.0f and the
            // trailing 0, 12 are passed through unchanged.
            CommonViews.titledImage(image, productName, 0.0f, null, composer, 0, 12)
            // Weight 1f with fill lets the text column take all width left over after the image,
            // badge and cancel text.
            val columnModifier = with(rowScope) { modifier.weight(1f, true) }
            val columnPolicy = u.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = composer.materialize(columnModifier)
            composer.X()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, columnPolicy, setMeasurePolicy)
            N.d_2.N(composer, columnLocals, setLocals)
            if (composer.O_3 || composer.K() != columnHash) {
                io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
            }
            N.d_2.N(composer, columnMaterialized, setModifier)
            // Unlike productName above, which falls back to an empty string, the visible title
            // falls back to a fixed word when the order, its product or the name is null.
            val title = order?.product?.name ?: "\u06a9\u0627\u0644\u0627"
            val typography = K.D1_2.a
            K.v1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                (composer.k(typography) as K.C1_2).i, composer, 0, 3120, 55294)
            // sale must be a non-null SaleOrder, because quantity, price, options and status are
            // all read from it.
            val saleOrder = sale as SaleOrder
            // A null or empty options map yields null here, so no options segment is appended. A
            // map with values "red" and "M" yields both values joined by the fixed separator, in
            // the map's iteration order.
            val optionsText = saleOrder.options?.values?.takeIf { it.isNotEmpty() }?.joinToString("\u060c ")
            val builder = StringBuilder()
            val orderTitle = order?.title
            builder.append(orderTitle ?: "")
            // The summary has the shape title · number with a fixed unit word · price, and the
            // order title falls back to an empty string. For example, a null title with quantity 3
            // still starts with " · " followed by the formatted 3.
            builder.append(" \u00b7 " + AppStrings.formatNumber(saleOrder.quantity) + " \u0639\u062f\u062f \u00b7 " +
                AppStrings.formatPrice(saleOrder.price))
            if (optionsText != null) {
                builder.append(" \u00b7 " + optionsText)
            }
            val summary = builder.toString()
            // The summary uses the caption style and AppColors.secondary, so it reads as the muted
            // second line under the title.
            val captionStyle = (composer.k(typography) as K.C1_2).o
            K.v1_2.b(summary, null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                captionStyle, composer, 384, 3120, 55290)
            // Closes the text column opened above. The status badge and cancel text that follow
            // are children of the outer row.
            composer.p(true)
            val status = saleOrder.status
            // A status missing from AppStrings.statusLabels is shown as its raw string on the
            // badge.
            val statusLabel = AppStrings.statusLabels[status]
            CommonViews.statusBadge(status, statusLabel ?: status, composer, 0)
            // Each composer.T call in this method is closed by a later composer.p(false). Here the
            // T at 150 ends at 170, and the T at 154 ends at 165.
            composer.T(103180589)
            // The cancel text is drawn only for the exact status "reserved". Every other status
            // shows the badge alone.
            if (status == "reserved") {
                val cancelStyle = (composer.k(typography) as K.C1_2).o
                val cancelColor = AppColors.coral
                composer.T(103188972)
                val scope = listState as CoroutineScope
                val scopeChanged = composer.h(scope)
                val api = flow as ApiClient
                // The action is rebuilt when the scope, the api or the sale order is reported
                // changed, or when composer.K() returns the N.l_2.a value. Otherwise the stored
                // action from the previous pass is reused.
                val changed = scopeChanged or composer.h(api) or composer.h(saleOrder)
                var cancelAction = composer.K()
                if (changed || cancelAction == N.l_2.a) {
                    // The cached action captures the sale order, scope, api and callback.
                    // Replacing any of the first three forces a rebuild through the change flags
                    // above, but a new callback alone does not.
                    cancelAction = ScopedAction(saleOrder, scope, api, callback as N.g0_2)
                    composer.d0(cancelAction)
                }
                val onCancel = cancelAction as () -> Unit
                composer.p(false)
                // The fixed cancel label gets the coral colour, and its modifier comes from
                // foundation a_2.e applied to the plain modifier together with onCancel.
                K.v1_2.b("\u0644\u063a\u0648", androidx.compose.foundation.a_2.e(modifier, false, null, onCancel, 7),
                    cancelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer,
                    390, 0, 65528)
            }
            composer.p(false)
            // Closes the outer row. Together with 146, this balances the two composer.X() calls in
            // this method.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 6: the open sale lists of one product. A header row holds a fixed title and, for
     * logged-in users, a link to start a new list. Below it comes either a fixed empty message or
     * one card per row. data is read as an AuthViewModel, sale as the (String) -> Unit new-list
     * callback, flow as the product id, listState as an N.c0_2 holding a List of OpenListRow, and
     * callback as the (OpenListRow) -> Unit that opens a row.
     */
    private fun renderProductSales(o: Any?, o1: Any?): Any? {
        val composer = o as N.p_2
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = Modifier
            // The outer column is padded by Dimens.paddingLarge and spaces the header, message and
            // cards by Dimens.spaceMedium.
            val columnModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.paddingLarge)
            val columnArrangement = Arrangement.spacedBy(Dimens.spaceMedium.dp)
            val startAlignment = Alignment.Start
            val columnPolicy = u.s_2.a(columnArrangement, startAlignment, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = composer.materialize(columnModifier)
            val constructor = x0.j_2.b
            composer.X()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = x0.j_2.f
            N.d_2.N(composer, columnPolicy, setMeasurePolicy)
            val setLocals = x0.j_2.e
            N.d_2.N(composer, columnLocals, setLocals)
            val setHash = x0.j_2.g
            if (composer.O_3 || composer.K() != columnHash) {
                io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
            }
            val setModifier = x0.j_2.d
            N.d_2.N(composer, columnMaterialized, setModifier)
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = Alignment.CenterVertically
            // SpaceBetween pushes the title to one end of the full-width header and the new-list
            // link to the other.
            val headerPolicy = u.e0_2.b(spaceBetween, centerVertically, composer, 54)
            val headerHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = composer.materialize(fillWidth)
            composer.X()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, headerPolicy, setMeasurePolicy)
            N.d_2.N(composer, headerLocals, setLocals)
            if (composer.O_3 || composer.K() != headerHash) {
                io.ktor.client.plugins.sse.c_2.p(headerHash, composer, headerHash, setHash)
            }
            N.d_2.N(composer, headerMaterialized, setModifier)
            val typography = K.D1_2.a
            K.v1_2.b("\u0644\u06cc\u0633\u062a\u200c\u0647\u0627\u06cc \u0641\u0631\u0648\u0634 \u0627\u06cc\u0646 \u06a9\u0627\u0644\u0627",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as K.C1_2).i, composer, 6, 0, 65534)
            // The group opened here wraps the optional link and closes at 252 whether or not the
            // user is logged in.
            composer.T(568182770)
            // Login is checked on every pass. A logged-out user sees the title alone, with no way
            // to start a list.
            val loggedIn = (data as AuthViewModel).isLoggedIn()
            val empty = N.l_2.a
            if (loggedIn) {
                val linkStyle = (composer.k(typography) as K.C1_2).n
                val accent = AppColors.accent
                val bold = FontWeight.Medium
                composer.T(568193323)
                val onNewList = sale as (String) -> Unit
                val callbackChanged = composer.f(onNewList)
                val productId = flow as String
                // The new-list action is rebuilt only when the callback or the product id is
                // reported changed, or on the first pass, when composer.K() returns the N.l_2.a
                // value held in empty.
                val changed = callbackChanged or composer.f(productId)
                var newListAction = composer.K()
                if (changed || newListAction == empty) {
                    // ArgumentAction captures the product id and the callback together with the
                    // constant 5.
                    newListAction = ArgumentAction(5, productId, onNewList)
                    composer.d0(newListAction)
                }
                val onClick = newListAction as () -> Unit
                composer.p(false)
                K.v1_2.b("+ \u0644\u06cc\u0633\u062a \u0641\u0631\u0648\u0634 \u0645\u0646",
                    androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7), accent, 0L, null, bold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 196614, 0, 65496)
            }
            composer.p(false)
            // Closes the header row. The list below is a sibling of the header inside the outer
            // column.
            composer.p(true)
            // listState must be an N.c0_2 whose value is a List. The value is read twice, once for
            // the empty check and once for the loop.
            val rowsState: N.V0_2<*> = listState as N.c0_2
            // An empty list shows only the fixed message, in the colour taken from the K.Q_2.a
            // local.
            if ((rowsState.value as List<*>).isEmpty()) {
                composer.T(-2034213908)
                val bodyStyle = (composer.k(typography) as K.C1_2).l
                K.v1_2.b("\u0627\u0644\u0627\u0646 \u0647\u06cc\u0686 \u0641\u0631\u0648\u0634\u0646\u062f\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u0627\u0644\u0627 \u0644\u06cc\u0633\u062a \u0628\u0627\u0632 \u0646\u06af\u0630\u0627\u0634\u062a\u0647.",
                    null, (composer.k(K.Q_2.a) as K.O_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 6, 0, 65530)
                composer.p(false)
            } else {
                composer.T(-2033858555)
                // The cast to List<OpenListRow> is unchecked, so a wrong element type fails only
                // when row.seller is read below.
                for (row in rowsState.value as List<OpenListRow>) {
                    // Each card is clipped to a 12 dp rounded shape and given the
                    // AppColors.surface background before the click and padding are added, so the
                    // background follows the rounded outline.
                    val cardModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.a.clip(RoundedCornerShape(12.dp)), AppColors.surface, g0.K_2.a_3)
                    composer.T(568217543)
                    val onOpen = callback as (OpenListRow) -> Unit
                    // The open action is keyed on both the callback and the row itself, so each
                    // card keeps its own action across passes.
                    val rowChanged = composer.f(onOpen) or composer.f(row)
                    var openAction = composer.K()
                    if (rowChanged || openAction == empty) {
                        // BoundAction captures the open callback and this row with the constant
                        // 16.
                        openAction = BoundAction(16, onOpen, row)
                        composer.d0(openAction)
                    }
                    val onClick = openAction as () -> Unit
                    composer.p(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.a_2.e(cardModifier, false, null, onClick, 7), Dimens.padding)
                    val rowPolicy = u.e0_2.b(Arrangement.SpaceBetween, centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowConstructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(rowConstructor)
                    } else {
                        composer.g0()
                    }
                    val rowSetMeasurePolicy = x0.j_2.f
                    N.d_2.N(composer, rowPolicy, rowSetMeasurePolicy)
                    val rowSetLocals = x0.j_2.e
                    N.d_2.N(composer, rowLocals, rowSetLocals)
                    val rowSetHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, rowSetHash)
                    }
                    val rowSetModifier = x0.j_2.d
                    N.d_2.N(composer, rowMaterialized, rowSetModifier)
                    // The weighted details column takes the space left over, so the price column
                    // stays at the far end of the card.
                    val detailsModifier = with(u.h0_2.a) { modifier.weight(1f, true) }
                    val top = Arrangement.Top
                    val detailsPolicy = u.s_2.a(top, startAlignment, composer, 0)
                    val detailsHash = composer.P
                    val detailsLocals = composer.m()
                    val detailsMaterialized = composer.materialize(detailsModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(rowConstructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, detailsPolicy, rowSetMeasurePolicy)
                    N.d_2.N(composer, detailsLocals, rowSetLocals)
                    if (composer.O_3 || composer.K() != detailsHash) {
                        io.ktor.client.plugins.sse.c_2.p(detailsHash, composer, detailsHash, rowSetHash)
                    }
                    N.d_2.N(composer, detailsMaterialized, rowSetModifier)
                    // The seller name and the optional check mark sit in their own row, 4 dp
                    // apart.
                    val sellerPolicy = u.e0_2.b(Arrangement.spacedBy(4.0f.dp), centerVertically, composer, 54)
                    val sellerHash = composer.P
                    val sellerLocals = composer.m()
                    val sellerMaterialized = composer.materialize(modifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(rowConstructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, sellerPolicy, rowSetMeasurePolicy)
                    N.d_2.N(composer, sellerLocals, rowSetLocals)
                    if (composer.O_3 || composer.K() != sellerHash) {
                        io.ktor.client.plugins.sse.c_2.p(sellerHash, composer, sellerHash, rowSetHash)
                    }
                    N.d_2.N(composer, sellerMaterialized, rowSetModifier)
                    val seller: ListSellerRef = row.seller
                    // When AppStrings.fullName returns null, a fixed fallback word is shown in
                    // place of the seller name. The text then gets a fixed symbol prefix.
                    val sellerName = AppStrings.fullName(seller.firstName, seller.lastName)
                        ?: "\u0641\u0631\u0648\u0634\u0646\u062f\u0647"
                    val sellerText = "\ud83c\udfea " + sellerName
                    val rowTypography = K.D1_2.a
                    val nameStyle = (composer.k(rowTypography) as K.C1_2).m
                    K.v1_2.b(sellerText, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        nameStyle, composer, 196608, 0, 65502)
                    composer.T(1705713130)
                    // The check mark is drawn only for verified sellers. Its group closes at 348
                    // whether or not it is drawn.
                    if (row.seller.verified) {
                        val badgeStyle = (composer.k(rowTypography) as K.C1_2).o
                        K.v1_2.b("\u2714", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, badgeStyle, composer, 6, 0, 65530)
                    }
                    composer.p(false)
                    // Closes the seller row. The detail line that follows is the next child of the
                    // details column.
                    composer.p(true)
                    val amount: String
                    val prefix: String
                    val suffix: String
                    // Only the exact type "bundle" uses bundleSize, which falls back to 0. Every
                    // other type, null included, uses minQuantity, which falls back to 1. For
                    // example, a non-bundle row with no minQuantity shows the formatted 1 between
                    // the minimum prefix and the count suffix.
                    if (row.type == "bundle") {
                        val bundleSize = row.bundleSize
                        amount = AppStrings.formatNumber(bundleSize ?: 0)
                        prefix = "\u062c\u06cc\u0646\u0650 "
                        suffix = " \u062a\u0627\u06cc\u06cc"
                    } else {
                        val minQuantity = row.minQuantity
                        amount = AppStrings.formatNumber(minQuantity ?: 1)
                        prefix = "\u062d\u062f\u0627\u0642\u0644 "
                        suffix = " \u0639\u062f\u062f"
                    }
                    // The prefix, amount and suffix are passed to c_2.k, and its result is
                    // appended to the row title after a middle dot.
                    val quantityText = io.ktor.client.plugins.sse.c_2.k(prefix, amount, suffix)
                    val detailText = row.title + " \u00b7 " + quantityText
                    val captionStyle = (composer.k(rowTypography) as K.C1_2).o
                    val colorsLocal = K.Q_2.a
                    K.v1_2.b(detailText, null, (composer.k(colorsLocal) as K.O_2).s, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                    // Closes the details column. The price column is the next child of the card
                    // row.
                    composer.p(true)
                    // The price column aligns its children to the end, so the unit price and the
                    // fixed per-item label line up on that edge.
                    val pricePolicy = u.s_2.a(top, Alignment.End, composer, 48)
                    val priceHash = composer.P
                    val priceLocals = composer.m()
                    val priceMaterialized = composer.materialize(modifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(rowConstructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, pricePolicy, rowSetMeasurePolicy)
                    N.d_2.N(composer, priceLocals, rowSetLocals)
                    if (composer.O_3 || composer.K() != priceHash) {
                        io.ktor.client.plugins.sse.c_2.p(priceHash, composer, priceHash, rowSetHash)
                    }
                    N.d_2.N(composer, priceMaterialized, rowSetModifier)
                    // The unit price is formatted by AppStrings.formatPrice before
                    // CommonViews.priceText draws it.
                    CommonViews.priceText(AppStrings.formatPrice(row.unitPrice), null, true, composer, 384, 2)
                    val unitStyle = (composer.k(rowTypography) as K.C1_2).o
                    K.v1_2.b("\u0647\u0631 \u0639\u062f\u062f", null, (composer.k(colorsLocal) as K.O_2).s, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 6, 0, 65530)
                    composer.p(true)
                    // Closes the card row. Together with 391, this balances the composer.X() calls
                    // opened for the price column and the card.
                    composer.p(true)
                }
                // Ends the group opened at 263 around the loop, after every row has been drawn.
                composer.p(false)
            }
            // Closes the outer column, which balances the first composer.X() in this method.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Branches 0 to 4 are drawn inline, 5 and 6 go to the private methods, and
     * any other value takes the support-thread branch, which expects the field layout set by the
     * five-argument constructor. Every branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val modifier = Modifier
        val rowScope = u.h0_2.a
        // Each inline branch compares composer.K() with this value to decide whether its click
        // action must be created for the first time.
        val empty = N.l_2.a
        when (kind) {
            // Kind 0: one category row with an icon, a name, a level line and two buttons. data is
            // read as the Category and sale as a Map from id to Category used to find the parent.
            // listState is the N.c0_2 handed to the select action, flow is the N.c0_2 holding the
            // selected id, and callback is the N.c0_2 handed to the second action.
            0 -> {
                val composer = o as N.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.padding)
                    val centerVertically = Alignment.CenterVertically
                    // The row aligns its children to the start and centres them vertically; 48 is
                    // passed through unchanged to u.e0_2.b.
                    val rowPolicy = u.e0_2.b(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(rowModifier)
                    val constructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = x0.j_2.f
                    N.d_2.N(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.N(composer, rowLocals, setLocals)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.N(composer, rowMaterialized, setModifier)
                    val category = data as Category
                    val icon = category.icon
                    // A category without an icon shows a fixed emoji in its place.
                    val iconText = icon ?: "\ud83d\udecd\ufe0f"
                    val typography = K.D1_2.a
                    K.v1_2.b(iconText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as K.C1_2).h, composer, 0, 0, 65534)
                    // The weight makes the name column fill the space between the icon and the
                    // buttons. The weighted modifier is then passed to a_2.i with
                    // Dimens.spaceMedium.
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(with(rowScope) { modifier.weight(1f, true) },
                        Dimens.spaceMedium, 0.0f, 2)
                    val columnPolicy = u.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, columnPolicy, setMeasurePolicy)
                    N.d_2.N(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    N.d_2.N(composer, columnMaterialized, setModifier)
                    val titleStyle = (composer.k(typography) as K.C1_2).i
                    K.v1_2.b(category.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        titleStyle, composer, 0, 3120, 55294)
                    val parentId = category.parentId
                    // The parent name is looked up only when parentId is set. A parent id missing
                    // from the map also yields null.
                    val parentName = if (parentId != null) {
                        (sale as Map<String, Category>)[parentId]?.name
                    } else {
                        null
                    }
                    // A found parent gives a fixed prefix followed by its name, and a null result
                    // gives a fixed top-level text. For example, parentId "p1" with map {"p1" to
                    // Category named Shoes} shows the prefix plus Shoes, while parentId "p9" with
                    // the same map shows the top-level text.
                    val levelText = parentName?.let { "\u0632\u06cc\u0631\u0645\u062c\u0645\u0648\u0639\u0647\u200c\u06cc " + it }
                        ?: "\u0633\u0637\u062d \u0627\u0648\u0644"
                    val captionStyle = (composer.k(typography) as K.C1_2).o
                    K.v1_2.b(levelText, null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, captionStyle, composer, 384, 0, 65530)
                    // Closes the name column. Both buttons after it are children of the row.
                    composer.p(true)
                    composer.T(169146744)
                    // The select action is keyed on the category alone, so it is created once per
                    // category and reused until composer.h reports the category changed.
                    val categoryChanged = composer.h(category)
                    var selectAction = composer.K()
                    if (categoryChanged || selectAction == empty) {
                        // Mode 0 binds the category to the listState holder, while the second
                        // button below uses mode 1 with the callback holder.
                        selectAction = SelectCategoryAction(category, listState as N.c0_2, 0)
                        composer.d0(selectAction)
                    }
                    val onSelect = selectAction as () -> Unit
                    composer.p(false)
                    val selectedState: N.V0_2<*> = flow as N.c0_2
                    val selectedId = selectedState.value as String?
                    val categoryId = category.id
                    // A category matching the selected id gets a disabled select button. For
                    // example, a selected "c1" disables both buttons on the row whose id is "c1"
                    // and leaves them enabled elsewhere. A null selection differs from any
                    // non-null id, so every row is enabled.
                    val selectEnabled = selectedId != categoryId
                    val shapesLocal = K.b1_2.a
                    K.R0_2.f(onSelect, null, selectEnabled, (composer.k(shapesLocal) as K.a1_2).c, null, null, null,
                        null, null, CategoryRowLambdas.selectLabel, composer, 805306368, 498)
                    // The second button reads the same selected id again, so both buttons are
                    // always enabled or disabled together.
                    val pickUnderEnabled = (selectedState.value as String?) != categoryId
                    // Only the leading padding is set to Dimens.spaceSmall, which separates the
                    // two buttons; 14 is passed through unchanged.
                    val pickUnderModifier = androidx.compose.foundation.layout.a_2.k(modifier, Dimens.spaceSmall, 0.0f,
                        0.0f, 0.0f, 14)
                    val shape = (composer.k(shapesLocal) as K.a1_2).c
                    composer.T(169152186)
                    val categoryChangedAgain = composer.h(category)
                    var pickUnderAction = composer.K()
                    if (categoryChangedAgain || pickUnderAction == empty) {
                        pickUnderAction = SelectCategoryAction(category, callback as N.c0_2, 1)
                        composer.d0(pickUnderAction)
                    }
                    val onPickUnder = pickUnderAction as () -> Unit
                    composer.p(false)
                    K.R0_2.f(onPickUnder, pickUnderModifier, pickUnderEnabled, shape, null, null, null, null, null,
                        CategoryRowLambdas.pickUnderLabel, composer, 805306416, 496)
                    // Closes the category row, which balances the single remaining open node.
                    composer.p(true)
                }
                return Unit
            }
            // Kind 1: one of my products, drawn as a column. The first row holds the image, name,
            // status and price, and the second row holds the edit and delete buttons. data is read
            // as the MyProduct, sale as the (MyProduct) -> Unit edit callback, listState as the
            // CoroutineScope, flow as the ApiClient and callback as the N.g0_2 passed to the
            // delete action.
            1 -> {
                val composer = o as N.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.padding)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val columnPolicy = u.s_2.a(top, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(paddedModifier)
                    val constructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = x0.j_2.f
                    N.d_2.N(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.N(composer, columnLocals, setLocals)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.N(composer, columnMaterialized, setModifier)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy = u.e0_2.b(Arrangement.spacedBy(Dimens.spaceMedium.dp), Alignment.CenterVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(fillWidth)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, rowPolicy, setMeasurePolicy)
                    N.d_2.N(composer, rowLocals, setLocals)
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                    }
                    N.d_2.N(composer, rowMaterialized, setModifier)
                    val product = data as MyProduct
                    // The first image is used when present. firstOrNull gives null for a product
                    // with no images, and the name and size 48 are still passed.
                    CommonViews.titledImage(product.images.firstOrNull(), product.name, 48.0f, null, composer, 384, 8)
                    val infoModifier = with(rowScope) { modifier.weight(1f, true) }
                    val infoPolicy = u.s_2.a(top, start, composer, 0)
                    val infoHash = composer.P
                    val infoLocals = composer.m()
                    val infoMaterialized = composer.materialize(infoModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, infoPolicy, setMeasurePolicy)
                    N.d_2.N(composer, infoLocals, setLocals)
                    if (composer.O_3 || composer.K() != infoHash) {
                        io.ktor.client.plugins.sse.c_2.p(infoHash, composer, infoHash, setHash)
                    }
                    N.d_2.N(composer, infoMaterialized, setModifier)
                    val titleStyle = (composer.k(K.D1_2.a) as K.C1_2).i
                    K.v1_2.b(product.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        titleStyle, composer, 0, 3120, 55294)
                    // Only the top padding is set to Dimens.spaceSmall, separating the status from
                    // the name above; 13 is passed through unchanged.
                    val statusModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, Dimens.spaceSmall,
                        0.0f, 0.0f, 13)
                    val boxPolicy = u.p_2.e(Alignment.TopStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = composer.materialize(statusModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, boxPolicy, setMeasurePolicy)
                    N.d_2.N(composer, boxLocals, setLocals)
                    if (composer.O_3 || composer.K() != boxHash) {
                        io.ktor.client.plugins.sse.c_2.p(boxHash, composer, boxHash, setHash)
                    }
                    N.d_2.N(composer, boxMaterialized, setModifier)
                    // The raw product status goes to a.b_2.f inside a TopStart box.
                    a.b_2.f(product.status, composer, 0)
                    composer.p(true)
                    // The box and the info column close here, so the price that follows is the
                    // last child of the first row.
                    composer.p(true)
                    CommonViews.priceText(AppStrings.formatPrice(product.price), null, false, composer, 0, 6)
                    // Closes the first row. The actions row that follows is the second child of
                    // the outer column.
                    composer.p(true)
                    // Arrangement.End puts both buttons at the end of the full-width row.
                    val actionsPolicy = u.e0_2.b(Arrangement.End, Alignment.Top, composer, 6)
                    val actionsHash = composer.P
                    val actionsLocals = composer.m()
                    val actionsMaterialized = composer.materialize(fillWidth)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, actionsPolicy, setMeasurePolicy)
                    N.d_2.N(composer, actionsLocals, setLocals)
                    if (composer.O_3 || composer.K() != actionsHash) {
                        io.ktor.client.plugins.sse.c_2.p(actionsHash, composer, actionsHash, setHash)
                    }
                    N.d_2.N(composer, actionsMaterialized, setModifier)
                    composer.T(-1057987507)
                    val onEdit = sale as (MyProduct) -> Unit
                    // The edit action is rebuilt when the callback or the product is reported
                    // changed.
                    val editChanged = composer.f(onEdit) or composer.h(product)
                    var editAction = composer.K()
                    if (editChanged || editAction == empty) {
                        // CallbackAction captures the edit callback and the product with the
                        // constant 7.
                        editAction = CallbackAction(7, onEdit, product)
                        composer.d0(editAction)
                    }
                    val onEditClick = editAction as () -> Unit
                    composer.p(false)
                    K.R0_2.g(onEditClick, null, false, null, null, null, null, null, null, ProductRowLambdas.editLabel,
                        composer, 805306368, 510)
                    composer.T(-1057984557)
                    val scope = listState as CoroutineScope
                    val scopeChanged = composer.h(scope)
                    val api = flow as ApiClient
                    // The delete action is rebuilt when the scope, the api or the product changes.
                    // A new callback alone keeps the old action.
                    val deleteChanged = scopeChanged or composer.h(api) or composer.h(product)
                    var deleteAction = composer.K()
                    if (deleteChanged || deleteAction == empty) {
                        // This ScopedAction form takes the scope, api, product, callback and the
                        // constant 2, unlike the four-argument form used for orders.
                        deleteAction = ScopedAction(scope, api, product, callback as N.g0_2, 2)
                        composer.d0(deleteAction)
                    }
                    val onDelete = deleteAction as () -> Unit
                    composer.p(false)
                    K.R0_2.g(onDelete, null, false, null, null, null, null, null, null, ProductRowLambdas.deleteLabel,
                        composer, 805306368, 510)
                    composer.p(true)
                    // Closes the outer column, which balances the first composer.X() in this
                    // branch.
                    composer.p(true)
                }
                return Unit
            }
            // Kind 2: a single delete button with no layout node of its own. data is read as the
            // CoroutineScope, sale as the ApiClient, flow as the DeliveryPoint, listState as an
            // N.c0_2 and callback as an N.g0_2.
            2 -> {
                val composer = o as N.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.T(-1133084267)
                    // The scope and api are checked with composer.h, while the point below is
                    // checked with composer.f. Any of the three reported changed rebuilds the
                    // action.
                    val changed = composer.h(data as CoroutineScope) or composer.h(sale as ApiClient)
                    val point = flow as DeliveryPoint
                    val pointChanged = changed or composer.f(point)
                    var deleteAction = composer.K()
                    if (pointChanged || deleteAction == empty) {
                        // The action captures the point, the scope, the api and both state
                        // objects. The casts are repeated here, so a wrong type fails at the
                        // earlier casts first.
                        deleteAction = DeliveryPointAction(point, data as CoroutineScope, sale as ApiClient,
                            listState as N.c0_2, callback as N.g0_2)
                        composer.d0(deleteAction)
                    }
                    val onDelete = deleteAction as () -> Unit
                    composer.p(false)
                    K.R0_2.g(onDelete, null, false, null, null, null, null, null, null, DeliveryPointLambdas.deleteLabel,
                        composer, 805306368, 510)
                }
                return Unit
            }
            // Kind 3: my seats in one sale list, drawn as a column with a bold fixed header and
            // one block per seat. data is read as an ArrayList of SeatLabel and sale as the
            // SaleList. listState is read as the seat List passed to ListDetailContent, flow as
            // the () -> Unit passed there, and callback as the (Seat) -> Unit that cancels a seat.
            3 -> {
                val composer = o as N.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.padding)
                    val start = Alignment.Start
                    val columnPolicy = u.s_2.a(Arrangement.spacedBy(Dimens.spaceMedium.dp), start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(columnModifier)
                    val constructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, columnPolicy, x0.j_2.f)
                    N.d_2.N(composer, columnLocals, x0.j_2.e)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    N.d_2.N(composer, columnMaterialized, x0.j_2.d)
                    val headerStyle = (composer.k(K.D1_2.a) as K.C1_2).o
                    K.v1_2.b("\u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0645\u0646 \u062f\u0631 \u0627\u06cc\u0646 \u062c\u06cc\u0646",
                        null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
                        composer, 196614, 0, 65502)
                    composer.T(-1731598834)
                    // An empty list draws only the header. sale is cast inside the loop, so a
                    // wrong type there fails only once a seat is present.
                    for (entry in data as ArrayList<SeatLabel>) {
                        val seat: Seat = entry.seat
                        // A seat without an order status is treated as "reserved" and so reaches
                        // the cancel branch below.
                        val status = seat.orderStatus ?: "reserved"
                        val saleList = sale as SaleList
                        val priceText = AppStrings.formatPrice(saleList.price)
                        // Each seat block is its own column, spaced by Dimens.spaceSmall, holding
                        // the seat label and one status-dependent child.
                        val seatPolicy = u.s_2.a(Arrangement.spacedBy(Dimens.spaceSmall.dp), start, composer, 0)
                        val seatHash = composer.P
                        val seatLocals = composer.m()
                        val seatMaterialized = composer.materialize(modifier)
                        val seatConstructor = x0.j_2.b
                        composer.X()
                        if (composer.O_3) {
                            composer.l(seatConstructor)
                        } else {
                            composer.g0()
                        }
                        N.d_2.N(composer, seatPolicy, x0.j_2.f)
                        N.d_2.N(composer, seatLocals, x0.j_2.e)
                        val seatSetHash = x0.j_2.g
                        if (composer.O_3 || composer.K() != seatHash) {
                            io.ktor.client.plugins.sse.c_2.p(seatHash, composer, seatHash, seatSetHash)
                        }
                        N.d_2.N(composer, seatMaterialized, x0.j_2.d)
                        val labelStyle = (composer.k(K.D1_2.a) as K.C1_2).o
                        val secondary = AppColors.secondary
                        K.v1_2.b(entry.label, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, labelStyle, composer, 0, 0, 65530)
                        // awaiting_payment shows the payment details, paid or delivered shows the
                        // status row with the delivery code, and every other status, including the
                        // reserved default, shows the cancel button.
                        when (status) {
                            "awaiting_payment" -> {
                                composer.T(12063485)
                                // A seat awaiting payment without a payment id passes an empty
                                // string, along with the list price, expiry, seat list and list
                                // id.
                                val paymentId = seat.paymentId ?: ""
                                val seats = listState as List<*>
                                val listId = saleList.id
                                SaleScreens.ListDetailContent(paymentId, saleList.price, seat.expiresAt, seats, listId,
                                    flow as () -> Unit, composer, 0)
                                composer.p(false)
                            }
                            "paid", "delivered" -> {
                                composer.T(12078913)
                                // The formatted list price and the raw status are shown together
                                // with the seat's delivery code, which may be null.
                                SaleScreens.OrderStatusRow(priceText, status, seat.deliveryCode, composer, 0)
                                composer.p(false)
                            }
                            else -> {
                                composer.T(12082081)
                                // The nested group opened here closes at 752 around the cached
                                // action, and the outer one from 741 closes at 754.
                                composer.T(12082918)
                                val seatChanged = composer.h(seat)
                                val onCancel = callback as (Seat) -> Unit
                                // The cancel action is keyed on the seat and the callback, so each
                                // seat keeps its own action across passes.
                                val changed = seatChanged or composer.f(onCancel)
                                var cancelAction = composer.K()
                                if (changed || cancelAction == empty) {
                                    // BoundAction captures this seat and the cancel callback with
                                    // the constant 7.
                                    cancelAction = BoundAction(7, seat, onCancel)
                                    composer.d0(cancelAction)
                                }
                                val onClick = cancelAction as () -> Unit
                                composer.p(false)
                                SaleScreens.CancelButton(priceText, onClick, composer, 0)
                                composer.p(false)
                            }
                        }
                        // Closes this seat's column before the next entry starts.
                        composer.p(true)
                    }
                    // Ends the group opened at 697 around the loop. The next call,
                    // composer.p(true), closes the outer column.
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            // Kind 4: one of my sale lists. The row holds the product image, a weighted column
            // with the title, badge, deadline and detail line, and one button. data is read as the
            // MyListRow, sale as the CoroutineScope, listState as the ApiClient, flow as the
            // (MyListRow) -> Unit that opens details, and callback as the N.g0_2 passed to the
            // close action.
            4 -> {
                val composer = o as N.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val padding = Dimens.padding
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(fillWidth, padding)
                    val rowArrangement = Arrangement.spacedBy(padding)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = u.e0_2.b(rowArrangement, centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(rowModifier)
                    val constructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = x0.j_2.f
                    N.d_2.N(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.N(composer, rowLocals, setLocals)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.N(composer, rowMaterialized, setModifier)
                    val row = data as MyListRow
                    // row.product is read without a safe call, and firstOrNull gives a null image
                    // when the list is empty.
                    val image = row.product.images.firstOrNull()
                    val product: ListProductRef = row.product
                    CommonViews.titledImage(image, product.name, 0.0f, null, composer, 0, 12)
                    val infoModifier = with(rowScope) { modifier.weight(1f, true) }
                    val infoPolicy = u.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val infoHash = composer.P
                    val infoLocals = composer.m()
                    val infoMaterialized = composer.materialize(infoModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, infoPolicy, setMeasurePolicy)
                    N.d_2.N(composer, infoLocals, setLocals)
                    if (composer.O_3 || composer.K() != infoHash) {
                        io.ktor.client.plugins.sse.c_2.p(infoHash, composer, infoHash, setHash)
                    }
                    N.d_2.N(composer, infoMaterialized, setModifier)
                    // The title, the status badge and the deadline share a row, Dimens.spaceSmall
                    // apart.
                    val titlePolicy = u.e0_2.b(Arrangement.spacedBy(Dimens.spaceSmall.dp), centerVertically, composer, 54)
                    val titleHash = composer.P
                    val titleLocals = composer.m()
                    val titleMaterialized = composer.materialize(modifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, titlePolicy, setMeasurePolicy)
                    N.d_2.N(composer, titleLocals, setLocals)
                    if (composer.O_3 || composer.K() != titleHash) {
                        io.ktor.client.plugins.sse.c_2.p(titleHash, composer, titleHash, setHash)
                    }
                    N.d_2.N(composer, titleMaterialized, setModifier)
                    val typography = K.D1_2.a
                    val titleStyle = (composer.k(typography) as K.C1_2).i
                    K.v1_2.b(row.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        titleStyle, composer, 0, 3120, 55294)
                    val status = row.status
                    // A status missing from AppStrings.listStatusLabels is shown as its raw
                    // string.
                    val statusLabel = AppStrings.listStatusLabels[status]
                    CommonViews.statusBadge(status, statusLabel ?: status, composer, 0)
                    // The deadline is passed as is to p0.c_2.j.
                    p0.c_2.j(row.deadline, composer, 0)
                    composer.p(true)
                    val priceText = AppStrings.formatPrice(row.price)
                    // The detail line reads product name · formatted price followed by a fixed
                    // per-item word. For example, a product named Tea priced 1000 shows Tea, a
                    // middle dot, then the formatted 1000 and that word.
                    val detailText = product.name + " \u00b7 " + priceText + " \u0647\u0631 \u0639\u062f\u062f"
                    val captionStyle = (composer.k(typography) as K.C1_2).o
                    val secondary = AppColors.secondary
                    // Only a 2 dp top padding separates the detail line from the title row; 13 is
                    // passed through unchanged.
                    K.v1_2.b(detailText, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13),
                        secondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle,
                        composer, 432, 3120, 55288)
                    composer.p(true)
                    // Only the exact status "open" gets the close button. Every other status gets
                    // the details button, so one button is always drawn.
                    if (status == "open") {
                        composer.T(-579647137)
                        composer.T(1920966704)
                        val scope = sale as CoroutineScope
                        val scopeChanged = composer.h(scope)
                        val api = listState as ApiClient
                        // The close action is rebuilt when the scope, the api or the row changes.
                        val changed = scopeChanged or composer.h(api) or composer.h(row)
                        var closeAction = composer.K()
                        if (changed || closeAction == empty) {
                            // This ScopedAction form takes the scope, api, row, callback and the
                            // constant 3, and the button uses the shape read from the K.b1_2.a
                            // local.
                            closeAction = ScopedAction(scope, api, row, callback as N.g0_2, 3)
                            composer.d0(closeAction)
                        }
                        val onClose = closeAction as () -> Unit
                        composer.p(false)
                        K.R0_2.f(onClose, null, false, (composer.k(K.b1_2.a) as K.a1_2).c, null, null, null, null, null,
                            MyListLambdas.closeLabel, composer, 805306368, 502)
                        composer.p(false)
                    } else {
                        composer.T(-579308090)
                        composer.T(1920976707)
                        val onOpen = flow as (MyListRow) -> Unit
                        // The details action is keyed on the callback and the row.
                        val changed = composer.f(onOpen) or composer.h(row)
                        var openAction = composer.K()
                        if (changed || openAction == empty) {
                            // RowCallbackAction captures the open callback and the row with the
                            // constant 1.
                            openAction = RowCallbackAction(onOpen, row, 1)
                            composer.d0(openAction)
                        }
                        val onClick = openAction as () -> Unit
                        composer.p(false)
                        K.R0_2.g(onClick, null, false, null, null, null, null, null, null, MyListLambdas.detailsLabel,
                            composer, 805306368, 510)
                        composer.p(false)
                    }
                    // Closes the outer row. Each button branch above ends both of its groups
                    // before this point.
                    composer.p(true)
                }
                return Unit
            }
            // The order row needs no shared locals from this method, so it is drawn entirely by
            // renderOrderSummary.
            5 -> return renderOrderSummary(o, o1)
            6 -> return renderProductSales(o, o1)
            else -> {
                // Kind 7 and every unknown kind land here. Through the five-argument constructor,
                // data is the CoroutineScope, sale the ApiClient, listState the N.c0_2 holding the
                // thread, flow the N.c0_2 holding the sending flag, and callback the reply text.
                val composer = o as N.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val threadState = listState as N.c0_2
                    // A null thread draws nothing and creates no action. The header appears once
                    // the state holds a SupportThread.
                    val thread = threadState.value as SupportThread?
                    if (thread != null) {
                        // The full-width header takes its background from the colour read through
                        // K.Q_2.a, then gets Dimens.paddingLarge and Dimens.padding from a_2.h.
                        val headerModifier = androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a,
                                (composer.k(K.Q_2.a) as K.O_2).p, g0.K_2.a_3), Dimens.paddingLarge, Dimens.padding)
                        // SpaceBetween puts the name column at one end and the send button at the
                        // other.
                        val rowPolicy = u.e0_2.b(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowMaterialized = composer.materialize(headerModifier)
                        val constructor = x0.j_2.b
                        composer.X()
                        if (composer.O_3) {
                            composer.l(constructor)
                        } else {
                            composer.g0()
                        }
                        val setMeasurePolicy = x0.j_2.f
                        N.d_2.N(composer, rowPolicy, setMeasurePolicy)
                        val setLocals = x0.j_2.e
                        N.d_2.N(composer, rowLocals, setLocals)
                        val setHash = x0.j_2.g
                        if (composer.O_3 || composer.K() != rowHash) {
                            io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                        }
                        val setModifier = x0.j_2.d
                        N.d_2.N(composer, rowMaterialized, setModifier)
                        val infoModifier = with(rowScope) { modifier.weight(1f, true) }
                        val infoPolicy = u.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                        val infoHash = composer.P
                        val infoLocals = composer.m()
                        val infoMaterialized = composer.materialize(infoModifier)
                        composer.X()
                        if (composer.O_3) {
                            composer.l(constructor)
                        } else {
                            composer.g0()
                        }
                        N.d_2.N(composer, infoPolicy, setMeasurePolicy)
                        N.d_2.N(composer, infoLocals, setLocals)
                        if (composer.O_3 || composer.K() != infoHash) {
                            io.ktor.client.plugins.sse.c_2.p(infoHash, composer, infoHash, setHash)
                        }
                        N.d_2.N(composer, infoMaterialized, setModifier)
                        val user: SupportUser? = thread.user
                        // The name falls back in order: full name, then username, then a fixed
                        // word. For example, a user with no first or last name but username "ali"
                        // shows "ali" in bold, and the same "ali" again as a caption below.
                        val displayName = AppStrings.fullName(user?.firstName, user?.lastName)
                            ?: user?.username
                            ?: "\u06a9\u0627\u0631\u0628\u0631"
                        val typography = K.D1_2.a
                        K.v1_2.b(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typography) as K.C1_2).i, composer, 0, 0, 65534)
                        val username = user?.username
                        composer.T(636465284)
                        // The username caption is drawn only when the username is present, so a
                        // user with no username shows the display line alone.
                        if (username != null) {
                            val captionStyle = (composer.k(typography) as K.C1_2).o
                            K.v1_2.b(username, null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                        }
                        composer.p(false)
                        // Closes the name column. The send button that follows is the second child
                        // of the header row.
                        composer.p(true)
                        composer.T(-515933495)
                        val scope = data as CoroutineScope
                        val scopeChanged = composer.h(scope)
                        val api = sale as ApiClient
                        val apiChanged = scopeChanged or composer.h(api)
                        val replyText = callback as String
                        // The reply text is part of the change check, so editing it rebuilds the
                        // send action with the new text. A changed thread or api does the same.
                        val changed = apiChanged or composer.f(replyText) or composer.h(thread)
                        var sendAction = composer.K()
                        val sendingState = flow as N.c0_2
                        if (changed || sendAction == empty) {
                            // The action captures the scope, both state objects, the api, the
                            // reply text and the current thread.
                            sendAction = SupportSendAction(scope, sendingState, api, replyText, thread, threadState)
                            composer.d0(sendAction)
                        }
                        val onSend = sendAction as () -> Unit
                        composer.p(false)
                        // The button is disabled while the sending flag holds true, and the cast
                        // means the flag must hold a non-null Boolean. Its label comes from
                        // V.g_2.b built around LabelContent(7, thread).
                        K.R0_2.f(onSend, null, !(sendingState.value as Boolean), (composer.k(K.b1_2.a) as K.a1_2).c,
                            null, null, null, null, null, V.g_2.b(-2030081471, LabelContent(7, thread), composer),
                            composer, 805306368, 498)
                        // Closes the header row, which balances the first composer.X() in this
                        // branch.
                        composer.p(true)
                    }
                }
                // Every path returns Unit, including the skipped pass and a null thread.
                return Unit
            }
        }
    }
}

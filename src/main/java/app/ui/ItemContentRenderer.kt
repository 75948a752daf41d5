/*
 * Renders one row of a lazy list and picks one of five layouts by kind: a selectable category row
 * built directly as a column node, or a card holding a Category, MyProduct, ProductCard or
 * NotificationItem. Three constructors fix kind at 0, 1 or 4, and the first takes kind from its
 * caller. Every constructor stores its arguments in the shared fields, and what each field holds
 * differs by kind. invoke receives the item scope, index, composer and change flags, works out
 * which inputs changed, and then either emits the chosen layout or skips to the end of its group.
 * The casts in each branch must match the constructor that set the fields, or they throw
 * ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.material3.Shapes
import app.compose.ui.AppText
import app.compose.ui.AppTypography
import app.compose.ui.ButtonStyleLocal
import theme.ShapesLocal
import app.compose.ui.ThemeColors
import app.compose.ui.TypographyLocal

import runtime.Composer
import runtime.IntState
import runtime.LocalPreview
import runtime.MutableState
import runtime.RememberMarkers
import runtime.currentComposition
import runtime.currentScope
import runtime.endGroup
import runtime.skipping
import app.compose.ui.accent
import app.compose.ui.caption
import app.compose.ui.heading
import app.compose.ui.subheading
import node.setKeyHash

import remote.ApiClient

import androidx.compose.ui.Modifier as FillElement

import screens.AdminNotificationAction
import app.ui2.CardClickAction
import screens.ListCardContent
import app.ui2.ProductCardContent

import app.navigation.AdminDetailContent

import compose.ComposableLambdaKt
import androidx.compose.ui.draw.clip
import fontnames.FontWeights
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import layouts.Arrangements
import layouts.ColumnPolicies
import androidx.compose.foundation.lazy.LazyItemScope
import modifiers.Alignments
import modifiers.ModifierMaterializer
import node.UiNodeOps
import style.AppColors
import style.AppSpacing

import ir.velmetix.app.data.Category
import ir.velmetix.app.data.MyProduct
import ir.velmetix.app.data.NotificationItem
import ir.velmetix.app.data.ProductCard

import kotlinx.coroutines.CoroutineScope

class ItemContentRenderer : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Selects the branch in invoke. Any value other than 0 to 3 falls to the notification branch,
     * as kind 4 does.
     */
    val kind: Int
    val items: List<*>
    /**
     * action, extra and scope have different types per kind. For kind 0, extra is the selected id
     * and scope a String. For kind 4, scope is a CoroutineScope and action an ApiClient.
     */
    val action: Any?
    val extra: Any?
    val scope: Any?
    val navigator: MutableState<*>

    /**
     * Its ArrayList items, CoroutineScope and ApiClient arguments match the casts in the kind 2
     * and kind 3 branches. For kind 2, navigator must also be an IntState.
     */
    constructor(
        items: ArrayList<*>,
        action: Function1<*, *>,
        extra: CoroutineScope,
        scope: ApiClient,
        navigator: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        this.items = items
        this.action = action
        this.extra = extra
        this.scope = scope
        this.navigator = navigator
    }

    /**
     * Kind 0 rows. extra is compared with each item's id to highlight the selected row. scope,
     * when non-blank, lets the path caption show for rows at any depth.
     */
    constructor(
        items: List<*>,
        extra: String?,
        action: Function1<*, *>,
        navigator: MutableState<*>,
        scope: String?
    ) {
        this.kind = 0
        this.items = items
        this.extra = extra
        this.action = action
        this.navigator = navigator
        this.scope = scope
    }

    /**
     * Kind 4 rows. extra is the notification list. Unlike the first constructor, action receives
     * the ApiClient and scope receives the CoroutineScope.
     */
    constructor(
        items: List<*>,
        extra: List<*>,
        scope: CoroutineScope,
        action: ApiClient,
        navigator: MutableState<*>
    ) {
        this.kind = 4
        this.items = items
        this.extra = extra
        this.scope = scope
        this.action = action
        this.navigator = navigator
    }

    /**
     * Kind 1 rows. extra is the map handed to ListCardContent, and the three MutableStates are
     * passed on to it beside the category.
     */
    constructor(
        items: List<*>,
        extra: Map<*, *>,
        navigator: MutableState<*>,
        scope: MutableState<*>,
        action: MutableState<*>
    ) {
        this.kind = 1
        this.items = items
        this.extra = extra
        this.navigator = navigator
        this.scope = scope
        this.action = action
    }

    /**
     * Composes the row for items[index], using p4 as the caller's change flags. Inside this method
     * the local scope is the LazyItemScope, so the scope field is always read as this.scope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        when (kind) {
            0 -> {
                var dirty = changed
                // When bits 1 and 2 (mask 6) are 0, the scope's state is unknown, so the composer
                // is asked: 4 means it changed, 2 means it did not. Bits 4 and 5 (mask 48) do the
                // same for index, with 32 and 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skipping is possible only when the masked flags equal 146: scope unchanged (2),
                // index unchanged (16), the 128 bit set and the 1 bit clear. For example, changed
                // 0 with nothing changed gives dirty 18, and 18 and 147 is 18, so the row is
                // composed. Even a match still needs composer.skipping().
                if ((dirty and 147) != 146 || !composer.skipping()) {
                    // An index outside items throws here, and a non-CategoryChoice element throws
                    // ClassCastException.
                    val item = items[index] as CategoryChoice
                    composer.startReplaceableGroup(-10231653)
                    // Only the row whose id equals extra gets the accent background. Every other
                    // row stays transparent.
                    val selected = item.id == (extra as String?)
                    val clipped = androidx.compose.foundation.layout.c_2.a.clip(
                        (composer.consume(ShapesLocal.local) as Shapes).medium
                    )
                    composer.startReplaceableGroup(1523698132)
                    val background = if (selected) {
                        (composer.consume(ButtonStyleLocal.local) as ThemeColors).accent
                    } else {
                        Color.Transparent.value.toLong()
                    }
                    // Closes the group opened for the background choice before the click handler
                    // gets its own group.
                    composer.endGroup(false)
                    val filled = androidx.compose.foundation.a_2.b(clipped, background, RectangleShape)
                    composer.startReplaceableGroup(1523705218)
                    val onSelect = action as Function1<*, *>
                    val isChanged = composer.changed(onSelect) or composer.changed(item)
                    // The click handler is remembered. It is rebuilt only when action or item
                    // changed, or when nothing has been stored yet, so an unchanged row keeps the
                    // same lambda across recompositions.
                    var element = composer.rememberedValue()
                    if (isChanged || element == RememberMarkers.empty) {
                        element = CategoryItemAction(onSelect, item, navigator, 0)
                        composer.updateRememberedValue(element)
                    }
                    val onClick = element as () -> Unit
                    composer.endGroup(false)
                    val chatRow = androidx.compose.foundation.a_2.e(filled, false, null, onClick, 7)
                    val horizontal = AppSpacing.horizontal
                    val density = item.depth
                    // The first padding value is depth * 14 + horizontal. For example, depth 2
                    // gives 28 + horizontal, while the other three values are the plain spacing.
                    val vertical = AppSpacing.vertical
                    // nested categories are indented by their depth
                    val padded = androidx.compose.foundation.layout.a_2.j(
                        chatRow,
                        density * 14 + horizontal,
                        vertical,
                        horizontal,
                        vertical
                    )
                    // Everything the node needs is computed before startNode: the measure policy,
                    // current composition locals and the materialized modifier. It is then applied
                    // to the node below.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.currentScope
                    val currentDensity = composer.currentComposition()
                    val localDensity = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeOps.factory
                    composer.startNode()
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and only its properties are set again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LocalPreview.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    LocalPreview.set(composer, currentDensity, UiNodeOps.setLocals)
                    val limit = UiNodeOps.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value. This avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, limit)
                    }
                    LocalPreview.set(composer, localDensity, UiNodeOps.setModifier)
                    val sb = StringBuilder()
                    // For example, a depth 1 item named Shoes reads "↳ Shoes". A depth 0 item with
                    // an icon reads the icon, a space, then the name. Nested rows never show their
                    // icon.
                    if (density > 0) {
                        sb.append("↳ ")
                    }
                    val transitionLabel = item.icon
                    if (transitionLabel != null && density == 0) {
                        sb.append(transitionLabel + " ")
                    }
                    val text = sb.append(item.name).toString()
                    // Top-level rows use the heading style and the topLevel weight. All nested
                    // rows share the subheading style and the nested weight.
                    val textStyle = if (density == 0) {
                        composer.startReplaceableGroup(70878090)
                        val textStyleLevel1 = (composer.consume(TypographyLocal.local) as AppTypography).heading
                        composer.endGroup(false)
                        textStyleLevel1
                    } else {
                        composer.startReplaceableGroup(70880395)
                        val textStyleLevel3 = (composer.consume(TypographyLocal.local) as AppTypography).subheading
                        composer.endGroup(false)
                        textStyleLevel3
                    }
                    AppText.text(
                        text, null, 0L, 0L, null,
                        if (density == 0) FontWeights.topLevel else FontWeights.nested,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 65502
                    )
                    composer.startReplaceableGroup(70889457)
                    // The path caption needs a non-blank path, and then either a non-blank scope
                    // string or depth of at least 2; a null scope counts as blank here.
                    if (!item.path.isBlank() && (!(this.scope as String?).isNullOrBlank() || density > 1)) {
                        // The caption uses the muted color and caption style, so the path reads as
                        // secondary to the name above it.
                        val labelSmall = (composer.consume(TypographyLocal.local) as AppTypography).caption
                        val mutedColor = AppColors.muted
                        AppText.text(
                            item.path, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            labelSmall, composer, 384, 3120, 55290
                        )
                    }
                    // Groups close in reverse order of opening: first the caption group, then the
                    // node opened by startNode (hence true), then the group opened at the start of
                    // this branch.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    // Neither scope nor index changed and the composer allows skipping, so the row
                    // keeps its previous output.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 147) != 146 || !composer.skipping()) {
                    // Category card with no click handler (null second argument). The content
                    // lambda receives the category, the extra map and all three states.
                    val category = items[index] as Category
                    composer.startReplaceableGroup(-671291497)
                    // The same Modifier value fills the card in every card branch.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    val scopeState = this.scope as MutableState<*>
                    val actionState = action as MutableState<*>
                    val byId = extra as Map<*, *>
                    val selectedState = navigator
                    ItemCards.card(
                        fill,
                        null,
                        ComposableLambdaKt.composableLambda(
                            -1144668772,
                            ListCardContent(category, byId, selectedState, scopeState, actionState, 0),
                            composer
                        ),
                        composer,
                        390,
                        2
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 147) != 146 || !composer.skipping()) {
                    // items must really be an ArrayList and navigator an IntState, both set
                    // through the first constructor. Any other type throws ClassCastException.
                    val product = (items as ArrayList<*>)[index] as MyProduct
                    composer.startReplaceableGroup(-141239816)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    val api = this.scope as ApiClient
                    val counter = navigator as IntState
                    val onAction = action as Function1<*, *>
                    val coroutineScope = extra as CoroutineScope
                    // ListCardContent is reused here for a product, with a last argument of 1
                    // instead of the 0 used in the category branch.
                    ItemCards.card(
                        fill,
                        null,
                        ComposableLambdaKt.composableLambda(
                            1766328990,
                            ListCardContent(product, onAction, coroutineScope, api, counter, 1),
                            composer
                        ),
                        composer,
                        390,
                        2
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 147) != 146 || !composer.skipping()) {
                    val card = (items as ArrayList<*>)[index] as ProductCard
                    composer.startReplaceableGroup(-975467043)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    composer.startReplaceableGroup(938365432)
                    val onOpen = action as Function1<*, *>
                    // The click handler is rebuilt when the action changes or the card changes
                    // instance. Otherwise the remembered one is reused.
                    val isChanged = composer.changed(onOpen) or composer.changedInstance(card)
                    var element = composer.rememberedValue()
                    if (isChanged || element == RememberMarkers.empty) {
                        element = CardClickAction(onOpen, card, 1)
                        composer.updateRememberedValue(element)
                    }
                    val onClick = element as () -> Unit
                    composer.endGroup(false)
                    // Kind 3 reads navigator as a general MutableState, unlike kind 2's IntState.
                    // The first constructor therefore fits a kind only when navigator's type
                    // matches that kind.
                    val state = navigator as MutableState<Any?>
                    val coroutineScope = extra as CoroutineScope
                    val api = this.scope as ApiClient
                    ItemCards.card(
                        fill,
                        onClick,
                        ComposableLambdaKt.composableLambda(
                            -1791356870,
                            ProductCardContent(0, state, api, card, coroutineScope),
                            composer
                        ),
                        composer,
                        390,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Handles kind 4 and any other unmatched kind. Fields must have the types set by
                // the third constructor.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 147) != 146 || !composer.skipping()) {
                    val notification = items[index] as NotificationItem
                    composer.startReplaceableGroup(-193437653)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    composer.startReplaceableGroup(409401784)
                    val notifications = extra as List<*>
                    // All four inputs are checked together, so a change in any of them builds a
                    // fresh AdminNotificationAction. This covers the notification list, coroutine
                    // scope, client and the notification itself.
                    val isChanged = composer.changedInstance(notifications) or
                        composer.changedInstance(this.scope as CoroutineScope) or
                        composer.changedInstance(action as ApiClient) or
                        composer.changed(notification)
                    var element = composer.rememberedValue()
                    if (isChanged || element == RememberMarkers.empty) {
                        val state = navigator
                        val api = action as ApiClient
                        val coroutineScope = this.scope as CoroutineScope
                        // The handler also receives navigator, so a click can act on the shared
                        // state as well as on the notification and its list.
                        val created = AdminNotificationAction(notification, notifications, coroutineScope, state, api)
                        composer.updateRememberedValue(created)
                        element = created
                    }
                    val onClick = element as () -> Unit
                    composer.endGroup(false)
                    // Like kind 3, this card gets a click handler. Its content is built only from
                    // the notification.
                    ItemCards.card(
                        fill,
                        onClick,
                        ComposableLambdaKt.composableLambda(
                            -1396625464,
                            AdminDetailContent(10, notification),
                            composer
                        ),
                        composer,
                        390,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    // Neither scope nor index changed and skipping is allowed, so the notification
                    // card keeps its previous output.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

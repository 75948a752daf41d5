/*
 * Draws one of seven Compose screen bodies, picked by the constant variant: an image gallery
 * pager, a confirm text button, a sale list card, a dispute card, a storefront card, a list of
 * claimed groups, and a product picker. Each body casts the three untyped fields primary,
 * secondary and tertiary to the types it needs, so a caller must pass values that match the
 * variant or the casts throw. Every body drives the composer by hand. It opens layout nodes with
 * startReusableNode, sets the node's measure policy, composition locals, key hash and modifier in
 * that order, then closes each node and each replace group with a matching endGroup call. Click
 * handlers are stored in remembered slots and rebuilt only when the values they capture change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.ui.draw.clip
import common.Names
import format.AppStrings
import forms.FormController
import forms.StateAction
import gallery.ConfirmAction
import gallery.PageContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import handlers.ItemAction
import ir.velmetix.app.data.AdminDispute
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminStorefront
import ir.velmetix.app.data.ClaimedGroup
import ir.velmetix.app.data.ProductCard
import ir.velmetix.app.data.SaleList
import lambda.ComposableLambdas
import layout.Arrangement
import layout.BoxMeasurePolicies as BoxLayout
import layout.ColumnPolicies as ColumnLayout
import layout.RowPolicies as RowLayout
import layout.RowScopeInstance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ColorScheme
import material.ColorSchemeLocal
import androidx.compose.material3.Shapes
import material.ShapesLocal
import material.TextFields
import material.Texts
import androidx.compose.material3.Typography
import app.compose.ui.TypographyLocal
import material.Widgets
import node.NodeOps
import androidx.compose.foundation.border
import pager.HorizontalPagers
import picker.CardAction
import androidx.compose.ui.platform.LocalLayoutDirection
import runtime.ComposeUpdater
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import screens.CallbackAction
import screens.ClaimedContents
import screens.ConfirmContents
import screens.DisputeAction
import screens.DisputeContents
import screens.PickerContents
import screens.SaleListContents
import screens.SelectedProduct
import app.ui2.StatusLabels
import screens.ValueChange
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import style.FontWeight
import theme.AppColors
import theme.Dimens
import ui.Alignment
import ui.ComposedModifiers
import ui.ModifierCompanion
import androidx.compose.ui.unit.LayoutDirection
import lambda.remember
import layout.spaceBetween
import layout.spacedBy
import layout.weight
import material.outlinedTextField
import node.setCompositionLocals
import runtime.currentCompositionLocalMap
import runtime.empty
import runtime.endGroup
import runtime.provideLocal
import runtime.skipping
import ui.centerVertically
import ui.instance
import ui.topEnd

/**
 * Composable body shared by several admin and seller screens; [variant] picks which one is drawn.
 */
class AdminPanelContent(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Draws the storefront card for variant 4. A padded column holds a header row with the name
     * and an active or inactive chip, then an owner line, an optional region line, an optional
     * tagline, a stats line and a row with one action button. primary must be an AdminStorefront,
     * and secondary and tertiary must be MutableState values.
     */
    private fun storefrontCard(o: Any?, o1: Any?): Any? {
        val composer = o as ComposerImpl
        // Nothing is drawn when the low two bits of o1 equal 2 and the composer reports it may
        // skip. For example, o1 = 2 gives 2 and 3 = 2, so the body can be skipped, while o1 = 3
        // gives 3 and the card is always recomposed.
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.instance
            val cardModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.cardPadding)
            // The column puts a sectionSpacing gap between its children and aligns them to the
            // start edge.
            val columnPolicy = ColumnLayout.columnMeasurePolicy(
                Arrangement.spacedBy(Dimens.sectionSpacing), Alignment.start, composer, 6
            )
            // The key hash, the current locals and the materialized modifier are read before the
            // node opens because all three are written into that node just below.
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
            val factory = NodeOps.factory
            // This opens the column node; the last endGroup(true) of this method closes it, after
            // the action row has closed its own node.
            composer.startReusableNode()
            // On first composition a fresh node is built from the factory; on later passes the
            // node from the previous composition is reused in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            // The measure policy, the locals, the key hash and the modifier are applied in the
            // same order for every node in this file.
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = NodeOps.setCompositionLocals
            ComposeUpdater.set(composer, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written only when the node is new or the remembered value no longer
            // equals the current compoundKeyHash, so an unchanged hash costs no update on
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            val setModifier = NodeOps.setModifier
            ComposeUpdater.set(composer, columnModifier, setModifier)
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            // The header row spaces its children by itemSpacing and centres them vertically, so
            // the status chip lines up with the title text.
            val headerPolicy = RowLayout.rowMeasurePolicy(
                Arrangement.spacedBy(Dimens.itemSpacing), Alignment.centerVertically, composer, 54
            )
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap()
            val headerModifier = ComposedModifiers.materialize(composer, fillMaxWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, headerPolicy, setMeasurePolicy)
            ComposeUpdater.set(composer, headerLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                io.ktor.client.plugins.sse.c_2.p(headerHash, composer, headerHash, setCompositeKeyHash)
            }
            ComposeUpdater.set(composer, headerModifier, setModifier)
            val rowScope = RowScopeInstance.instance
            val storefront = primary as AdminStorefront
            val title = storefront.name
            val typographyLocal = TypographyLocal.local
            val titleStyle = (composer.consume(typographyLocal) as Typography).titleSmall
            // The title gets rowScope.weight(modifier, true), so it takes the width the chip
            // leaves free and the chip stays at the far end of the row.
            Texts.text(
                title, rowScope.weight(modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 0, 0, 65532
            )
            val active = storefront.isActive
            // An active storefront gets the "paid" tone and one fixed label; any other case gets
            // "neutral" and the other label.
            CommonViews.statusChip(
                if (active) "paid" else "neutral",
                if (active) "\u0641\u0639\u0627\u0644" else "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644", composer, 0
            )
            // This closes the header row node, so the texts that follow stack in the column below
            // it.
            composer.endGroup(true)
            val owner = storefront.owner
            val firstName = owner.firstName
            val lastName = owner.lastName
            val phone = owner.phone
            // The owner's name comes from Names.displayName, which is given the first name, last
            // name and phone together.
            val ownerName = Names.displayName(firstName, lastName, phone)
            val ownerPhone = AppStrings.formatPhone(phone)
            // The meta line joins the store path, the owner name and the formatted phone with a
            // fixed separator; a slug of shop1 gives a line starting with /s/shop1.
            val meta = "/s/" + storefront.slug + " \u00b7 " + ownerName + " \u00b7 " + ownerPhone
            val metaStyle = (composer.consume(typographyLocal) as Typography).labelSmall
            val muted = AppColors.muted
            Texts.text(
                meta, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, metaStyle,
                composer, 384, 0, 65530
            )
            // A blank area is turned into null, so an empty or whitespace-only area hides the
            // region line just as a missing one does.
            var region = storefront.area
            if (region == null || region.isBlank()) {
                region = null
            }
            // The replace group wraps the optional line, so the group is opened and closed whether
            // or not the text is drawn.
            composer.startReplaceGroup(847366650)
            if (region != null) {
                Texts.text(
                    "\u0645\u0646\u0637\u0642\u0647: " + region, null, muted, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).labelSmall, composer,
                    384, 0, 65530
                )
            }
            composer.endGroup(false)
            // The tagline follows the same rule: null, empty or blank all hide it.
            var tagline = storefront.tagline
            if (tagline == null || tagline.isBlank()) {
                tagline = null
            }
            composer.startReplaceGroup(847372808)
            if (tagline != null) {
                // The tagline is wrapped in fixed opening and closing quote marks before it is
                // shown.
                val quoted = "\u00ab" + tagline + "\u00bb"
                val bodyStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                // Unlike the other secondary lines, which use AppColors.muted, the tagline takes
                // its colour from the theme's onSurfaceVariant.
                Texts.text(
                    quoted, null, (composer.consume(ColorSchemeLocal.local) as ColorScheme).onSurfaceVariant, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                )
            }
            composer.endGroup(false)
            // The stats line is the formatted creation date, a separator, the formatted view count
            // and a fixed suffix word.
            val stats = AppStrings.formatDate(storefront.createdAt) + " \u00b7 " +
                AppStrings.formatCount(storefront.viewCount) + " \u0628\u0627\u0632\u062f\u06cc\u062f"
            val statsStyle = (composer.consume(typographyLocal) as Typography).labelSmall
            Texts.text(
                stats, null, AppColors.subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                statsStyle, composer, 384, 0, 65530
            )
            // The action row lays out its children from the start edge and aligns them to the top.
            val actionsPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, Alignment.top, composer, 6)
            val actionsHash = composer.compoundKeyHash
            val actionsLocals = composer.currentCompositionLocalMap()
            val actionsModifier = ComposedModifiers.materialize(composer, fillMaxWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, actionsPolicy, setMeasurePolicy)
            ComposeUpdater.set(composer, actionsLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != actionsHash) {
                io.ktor.client.plugins.sse.c_2.p(actionsHash, composer, actionsHash, setCompositeKeyHash)
            }
            ComposeUpdater.set(composer, actionsModifier, setModifier)
            // The click action is kept in a remembered slot, so recomposition hands the button the
            // same ItemAction instance unless the storefront has changed.
            composer.startReplaceGroup(1807246475)
            val changed = composer.changed(storefront)
            var action = composer.rememberedValue()
            // A new ItemAction is built when the slot is still empty on first composition or when
            // composer.changed reports a different storefront.
            if (changed || action === Composer.empty) {
                action = ItemAction(6, storefront, secondary as MutableState<*>)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.endGroup(false)
            // The button is enabled unless tertiary holds this storefront's id. For example, a
            // pending id of "7" disables only the card whose id is "7", and a null value leaves
            // every card enabled.
            Widgets.button(
                onClick, null, ((tertiary as MutableState<*>).value as String?) != storefront.id,
                (composer.consume(ShapesLocal.local) as Shapes).medium, null, null, null, null, null,
                ComposableLambdas.remember(-1285467318, ButtonContent(4, storefront), composer), composer,
                805306368, 498
            )
            // The first call closes the action row node and the second closes the column node, in
            // reverse order of opening.
            composer.endGroup(true)
            composer.endGroup(true)
        }
        // The method returns Unit whether it drew the card or skipped it.
        return Unit
    }

    /**
     * Dispatches on variant. o is always cast to ComposerImpl and o1 to the Number whose low bits
     * decide skipping. Values 0 to 5 have their own branches, and any other value draws the
     * product picker.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val rowScope = RowScopeInstance.instance
        val rectangle = RectangleShape
        val modifier = ModifierCompanion.instance
        // Composer.empty marks a remembered slot that has never been written, and every remember
        // check below compares against it.
        val empty = Composer.empty
        val unit = Unit
        val third = tertiary
        val second = secondary
        val first = primary
        when (this.variant) {
            // Variant 0 is a full-screen gallery: a pager over the images, a close button, and a
            // page indicator when there is more than one image.
            0 -> {
                val composer = o as ComposerImpl
                // This uses the same skip rule as every other branch: low bits equal to 2 plus a
                // skipping composer means nothing is redrawn.
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                    // The backdrop combines fillMaxSize, black at alpha 0.95 and the rectangle
                    // shape, so the content behind shows only faintly.
                    val backdrop = androidx.compose.foundation.a_2.b(
                        fillMaxSize, Color.Black.copy(alpha = 0.95f).value.toLong(), rectangle
                    )
                    val topEnd = Alignment.topEnd
                    // The box measure policy is built with topEnd alignment, the same alignment
                    // used again below to place the close button.
                    val boxPolicy = BoxLayout.boxMeasurePolicy(topEnd, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxModifier = ComposedModifiers.materialize(composer, backdrop)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, boxPolicy, NodeOps.setMeasurePolicy)
                    ComposeUpdater.set(composer, boxLocals, NodeOps.setCompositionLocals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        io.ktor.client.plugins.sse.c_2.p(boxHash, composer, boxHash, setCompositeKeyHash)
                    }
                    ComposeUpdater.set(composer, boxModifier, NodeOps.setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // tertiary must be a List; it feeds the remembered page content lambda and is
                    // also used for the size check that gates the indicator.
                    val images = third as List<*>
                    val pageContent = ComposableLambdas.remember(-1850640365, PageContent(4, images), composer)
                    // The PagerState from primary is shared by the pager and the page indicator,
                    // so the indicator follows whatever page the pager shows.
                    val pagerState = first as PagerState
                    HorizontalPagers.horizontalPager(
                        0.0f, 0, 48, 3072, composer, pageContent, null, fillMaxSize, null, null, null, null, null,
                        pagerState, null, false, false
                    )
                    val closeModifier = androidx.compose.foundation.layout.a_2.g(boxScope.a(topEnd), Dimens.cardPadding)
                    val closeIcon = GalleryContents.closeIcon
                    // secondary must be a no-argument function, and it is run when the close
                    // button is pressed.
                    Widgets.iconButton(second as () -> Unit, closeModifier, false, null, null, closeIcon, composer, 196608, 28)
                    composer.startReplaceGroup(-379263870)
                    // The page indicator only appears when there is more than one image.
                    if (images.size > 1) {
                        // The indicator is composed with LocalLayoutDirection set to Ltr, so its
                        // content is laid out left to right even inside a right-to-left layout.
                        ComposeUpdater.provideLocal(
                            LocalLayoutDirection.provides(LayoutDirection.Ltr),
                            ComposableLambdas.remember(1019081658, PageIndicator(0, pagerState, images), composer),
                            composer, 56
                        )
                    }
                    // The replace group is closed in both cases; endGroup(true) then closes the
                    // box node opened above.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return unit
            }
            1 -> {
                // Variant 1 draws only a text button and opens no layout node of its own.
                val composer = o as ComposerImpl
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1427158603)
                    val controller = first as FormController
                    // The controller is compared with changedInstance and the callback with
                    // changed; if either differs, the remembered ConfirmAction is replaced.
                    val controllerChanged = composer.changedInstance(controller)
                    val onDone = second as () -> Unit
                    val invalid = controllerChanged or composer.changed(onDone)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        // ConfirmAction captures the controller, the onDone callback and tertiary,
                        // which must be a MutableState.
                        action = ConfirmAction(controller, onDone, third as MutableState<*>)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endGroup(false)
                    // The button's content is the fixed ConfirmContents.label.
                    Widgets.textButton(
                        onClick, null, false, null, null, null, null, null, null, ConfirmContents.label, composer,
                        805306368, 510
                    )
                }
                return unit
            }
            2 -> {
                // Variant 2 draws a sale list card: a header with the product title and status, a
                // summary line, a seller line and, unless the list is closed, one action button.
                val composer = o as ComposerImpl
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.cardPadding)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangement.spacedBy(Dimens.sectionSpacing), Alignment.start, composer, 6
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeOps.setCompositionLocals
                    ComposeUpdater.set(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeUpdater.set(composer, columnModifier, setModifier)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val headerPolicy = RowLayout.rowMeasurePolicy(
                        Arrangement.spacedBy(Dimens.itemSpacing), Alignment.centerVertically, composer, 54
                    )
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap()
                    val headerModifier = ComposedModifiers.materialize(composer, fillMaxWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, headerPolicy, setMeasurePolicy)
                    ComposeUpdater.set(composer, headerLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        io.ktor.client.plugins.sse.c_2.p(headerHash, composer, headerHash, setCompositeKeyHash)
                    }
                    ComposeUpdater.set(composer, headerModifier, setModifier)
                    // primary must be an AdminSaleList; its product supplies the title.
                    val list = first as AdminSaleList
                    val productTitle = list.product.title
                    val typographyLocal = TypographyLocal.local
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleSmall
                    Texts.text(
                        productTitle, rowScope.weight(modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55292
                    )
                    val status = list.status
                    // The chip label is looked up in saleStatusLabels; a status missing from that
                    // map is shown as the raw status string, and that string is used as the tone
                    // either way.
                    val statusLabel = AppStrings.saleStatusLabels[status]
                    CommonViews.statusChip(status, statusLabel ?: status, composer, 0)
                    composer.endGroup(true)
                    val kind = list.kind
                    val kindLabel = AppStrings.saleKindLabels[kind]
                    // The kind is looked up the same way, falling back to the raw kind when
                    // saleKindLabels has no entry.
                    val kindText = kindLabel ?: kind
                    val price = AppStrings.formatPrice(list.unitPrice)
                    // The summary joins the list code, the kind text and the formatted unit price,
                    // with fixed text before and after.
                    val summary = "\u06a9\u062f: " + list.code + " \u00b7 " + kindText + " \u00b7 " + price +
                        " \u0647\u0631 \u0639\u062f\u062f"
                    val summaryStyle = (composer.consume(typographyLocal) as Typography).labelSmall
                    val muted = AppColors.muted
                    Texts.text(
                        summary, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        summaryStyle, composer, 384, 0, 65530
                    )
                    val owner = list.seller
                    val firstName = owner.firstName
                    val lastName = owner.lastName
                    val phone = owner.phone
                    // The second line names the seller, their formatted phone and the list's
                    // formatted creation date.
                    Texts.text(
                        Names.displayName(firstName, lastName, phone) + " \u00b7 " + AppStrings.formatPhone(phone) +
                            " \u00b7 " + AppStrings.formatDate(list.createdAt),
                        null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).labelSmall, composer, 384, 0, 65530
                    )
                    composer.startReplaceGroup(272019593)
                    // Only the exact status "closed" hides the action row; every other value,
                    // including one that has no label, shows it.
                    if (status != "closed") {
                        val actionsPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, Alignment.top, composer, 6)
                        val actionsHash = composer.compoundKeyHash
                        val actionsLocals = composer.currentCompositionLocalMap()
                        val actionsModifier = ComposedModifiers.materialize(composer, fillMaxWidth)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, actionsPolicy, setMeasurePolicy)
                        ComposeUpdater.set(composer, actionsLocals, setCompositionLocals)
                        if (composer.inserting || composer.rememberedValue() != actionsHash) {
                            io.ktor.client.plugins.sse.c_2.p(actionsHash, composer, actionsHash, setCompositeKeyHash)
                        }
                        ComposeUpdater.set(composer, actionsModifier, setModifier)
                        composer.startReplaceGroup(-1111940350)
                        // The remembered ItemAction is rebuilt only when the list changes, and it
                        // captures secondary, which must be a MutableState.
                        val changed = composer.changed(list)
                        var action = composer.rememberedValue()
                        if (changed || action === empty) {
                            action = ItemAction(2, list, second as MutableState<*>)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        composer.endGroup(false)
                        // The button is disabled only while tertiary holds this list's id, using
                        // the same rule as the storefront card.
                        Widgets.button(
                            onClick, null, ((third as MutableState<*>).value as String?) != list.id,
                            (composer.consume(ShapesLocal.local) as Shapes).medium, null, null, null, null, null,
                            SaleListContents.actionLabel, composer, 805306368, 498
                        )
                        // This closes the action row node inside the status check, so the node is
                        // only closed when it was opened.
                        composer.endGroup(true)
                    }
                    // The replace group is closed in both branches, then endGroup(true) closes the
                    // card column.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return unit
            }
            3 -> {
                // Variant 3 draws a dispute card: a header with the status chip and who opened it,
                // the reason, order and party lines, an optional resolution, and two decision
                // buttons while the dispute is open.
                val composer = o as ComposerImpl
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = ModifierCompanion.instance
                    val cardModifier = androidx.compose.foundation.layout.a_2.g(base, Dimens.cardPadding)
                    val sectionSpacing = Dimens.sectionSpacing
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangement.spacedBy(sectionSpacing), Alignment.start, composer, 6
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeOps.setCompositionLocals
                    ComposeUpdater.set(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeUpdater.set(composer, columnModifier, setModifier)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val itemSpacing = Dimens.itemSpacing
                    val headerPolicy = RowLayout.rowMeasurePolicy(
                        Arrangement.spacedBy(itemSpacing), Alignment.centerVertically, composer, 54
                    )
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap()
                    val headerModifier = ComposedModifiers.materialize(composer, fillMaxWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, headerPolicy, setMeasurePolicy)
                    ComposeUpdater.set(composer, headerLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        io.ktor.client.plugins.sse.c_2.p(headerHash, composer, headerHash, setCompositeKeyHash)
                    }
                    ComposeUpdater.set(composer, headerModifier, setModifier)
                    val tones = StatusLabels.tones
                    val dispute = first as AdminDispute
                    // The chip tone comes from StatusLabels.tones and the label from
                    // StatusLabels.labels, both keyed by status; where a map has no entry, the raw
                    // status is used in its place.
                    val tone = tones[dispute.status]
                    val status = dispute.status
                    val toneText = tone ?: status
                    val label = StatusLabels.labels[status]
                    CommonViews.statusChip(toneText, label ?: status, composer, 0)
                    val openedBy = dispute.openedBy
                    // The opener line is built from the opener's display name and the dispute's
                    // formatted creation date.
                    val opened = "\u0628\u0627\u0632 \u0634\u062f\u0647 \u062a\u0648\u0633\u0637 " +
                        Names.displayName(openedBy.firstName, openedBy.lastName, openedBy.phone) + " \u00b7 " +
                        AppStrings.formatDate(dispute.createdAt)
                    // In this branch, styles come from Widgets.typography(composer) rather than
                    // from reading TypographyLocal directly, as the other branches do.
                    val openedStyle = Widgets.typography(composer).labelSmall
                    val muted = AppColors.muted
                    Texts.text(
                        opened, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        openedStyle, composer, 384, 0, 65530
                    )
                    // This closes the header row, which holds both the chip and the opener line;
                    // the texts after it go into the column.
                    composer.endGroup(true)
                    val reasonStyle = Widgets.typography(composer).bodySmall
                    // The reason is drawn with the body style and no colour override.
                    Texts.text(
                        dispute.reason, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        reasonStyle, composer, 0, 0, 65534
                    )
                    val order = dispute.order
                    val orderCode = order.orderCode
                    // A null order code is replaced with a fixed placeholder so the order line
                    // still reads in full.
                    val orderCodeText = orderCode ?: "\u2014"
                    val amount = AppStrings.formatPrice(order.amount)
                    // The sale list comes from the order, and the seller shown further down is
                    // that list's seller.
                    val saleList = order.list
                    Texts.text(
                        "\u0633\u0641\u0627\u0631\u0634 " + orderCodeText + " (" + amount +
                            ") \u00b7 \u0644\u06cc\u0633\u062a " + saleList.code,
                        null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Widgets.typography(composer).labelSmall, composer, 384, 0, 65530
                    )
                    // The buyer and seller names are both built with Names.displayName from first
                    // name, last name and phone.
                    val buyer = order.buyer
                    val buyerName = Names.displayName(buyer.firstName, buyer.lastName, buyer.phone)
                    val seller = saleList.seller
                    Texts.text(
                        "\u062e\u0631\u06cc\u062f\u0627\u0631: " + buyerName +
                            " \u00b7 \u0641\u0631\u0648\u0634\u0646\u062f\u0647: " +
                            Names.displayName(seller.firstName, seller.lastName, seller.phone),
                        null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Widgets.typography(composer).labelSmall, composer, 384, 0, 65530
                    )
                    // As with the other optional fields, a blank resolution counts as missing and
                    // its text is left out.
                    var resolution = dispute.resolution
                    if (resolution == null || resolution.isBlank()) {
                        resolution = null
                    }
                    composer.startReplaceGroup(2143116663)
                    if (resolution != null) {
                        val resolutionText = "\u062a\u0635\u0645\u06cc\u0645: " + resolution
                        val resolutionStyle = Widgets.typography(composer).labelSmall
                        val resolutionColor = Widgets.colorScheme(composer).onSurfaceVariant
                        // The resolution text is set apart with a modifier built from fillMaxWidth
                        // clipped to the small shape, AppColors.surfaceTint and itemSpacing, and
                        // it uses the onSurfaceVariant colour.
                        Texts.text(
                            resolutionText,
                            androidx.compose.foundation.layout.a_2.g(
                                androidx.compose.foundation.a_2.b(
                                    fillMaxWidth.clip(Widgets.shapes(composer).small),
                                    AppColors.surfaceTint, rectangle
                                ),
                                itemSpacing
                            ),
                            resolutionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            resolutionStyle, composer, 0, 0, 65528
                        )
                    }
                    composer.endGroup(false)
                    composer.startReplaceGroup(2143135337)
                    // Decision buttons are only offered while the dispute is still open.
                    if (status == "open") {
                        // The two buttons share one action row that starts at the leading edge.
                        val actionsPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, Alignment.top, composer, 6)
                        val actionsHash = composer.compoundKeyHash
                        val actionsLocals = composer.currentCompositionLocalMap()
                        val actionsModifier = ComposedModifiers.materialize(composer, fillMaxWidth)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, actionsPolicy, setMeasurePolicy)
                        ComposeUpdater.set(composer, actionsLocals, setCompositionLocals)
                        if (composer.inserting || composer.rememberedValue() != actionsHash) {
                            io.ktor.client.plugins.sse.c_2.p(actionsHash, composer, actionsHash, setCompositeKeyHash)
                        }
                        ComposeUpdater.set(composer, actionsModifier, setModifier)
                        composer.startReplaceGroup(-2101978575)
                        // Each button has its own remembered slot. Both slots are keyed on the
                        // dispute, and they differ only in the last DisputeAction argument, 0 for
                        // the first button and 1 for the second.
                        val changedFirst = composer.changed(dispute)
                        var firstAction = composer.rememberedValue()
                        // secondary must be a MutableState, and the same state is passed to both
                        // actions.
                        val busyState = second as MutableState<*>
                        if (changedFirst || firstAction === empty) {
                            firstAction = DisputeAction(dispute, busyState, 0)
                            composer.updateRememberedValue(firstAction)
                        }
                        val onResolve = firstAction as () -> Unit
                        composer.endGroup(false)
                        // tertiary must be a MutableState whose value is a String or null.
                        val pendingState = third as MutableState<*>
                        val pending = pendingState.value as String?
                        val disputeId = dispute.id
                        // The first button is disabled while the pending value equals this
                        // dispute's id.
                        Widgets.button(
                            onResolve, null, pending != disputeId, Widgets.shapes(composer).medium, null, null, null,
                            null, null, DisputeContents.resolveLabel, composer, 805306368, 498
                        )
                        // The enabled flag for the second button is read from the same state
                        // again, so both buttons enable and disable together.
                        val enabled = (pendingState.value as String?) != disputeId
                        // The second button's modifier is built by a_2.k from the base modifier
                        // with sectionSpacing as the first value.
                        val secondModifier = androidx.compose.foundation.layout.a_2.k(
                            base, sectionSpacing, 0.0f, 0.0f, 0.0f, 14
                        )
                        val buttonShape = Widgets.shapes(composer).medium
                        composer.startReplaceGroup(-2101969071)
                        val changedSecond = composer.changed(dispute)
                        var secondAction = composer.rememberedValue()
                        if (changedSecond || secondAction === empty) {
                            secondAction = DisputeAction(dispute, busyState, 1)
                            composer.updateRememberedValue(secondAction)
                        }
                        val onDismiss = secondAction as () -> Unit
                        composer.endGroup(false)
                        Widgets.button(
                            onDismiss, secondModifier, enabled, buttonShape, null, null, null, null, null,
                            DisputeContents.dismissLabel, composer, 805306416, 496
                        )
                        // This closes the action row inside the open check; the calls after it
                        // close the replace group and then the card column.
                        composer.endGroup(true)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return unit
            }
            // Variant 4 is handled in storefrontCard, which uses the same skip rule and the same
            // fields.
            4 -> return storefrontCard(o, o1)
            5 -> {
                // Variant 5 draws a heading, a fixed explanation and one row for each claimed
                // group, each row with a relist button.
                val composer = o as ComposerImpl
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.cardPadding)
                    // This column spaces its children by itemSpacing rather than sectionSpacing,
                    // which the other cards use.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangement.spacedBy(Dimens.itemSpacing), Alignment.start, composer, 0
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    ComposeUpdater.set(composer, columnLocals, NodeOps.setCompositionLocals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    ComposeUpdater.set(composer, columnModifier, NodeOps.setModifier)
                    val typographyLocal = TypographyLocal.local
                    val headingStyle = (composer.consume(typographyLocal) as Typography).titleSmall
                    // The heading uses the titleSmall style with FontWeight.bold.
                    Texts.text(
                        "\u0644\u06cc\u0633\u062a \u062a\u0647\u200c\u0645\u0627\u0646\u062f\u0647", null, 0L, 0L,
                        null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                        composer, 196614, 0, 65502
                    )
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    // The explanation is a fixed body text in the muted colour.
                    Texts.text(
                        "\u0627\u06cc\u0646\u200c\u0647\u0627 \u0631\u0627 \u062e\u0648\u062f\u062a \u0628\u0631\u062f\u0627\u0634\u062a\u06cc\u061b \u0627\u06af\u0631 \u0645\u0648\u062c\u0648\u062f \u0627\u0646\u0628\u0627\u0631 \u062f\u0627\u0631\u06cc\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u0647\u0645\u06cc\u0646\u200c\u0647\u0627 \u0631\u0627 \u0628\u0647\u200c\u0639\u0646\u0648\u0627\u0646 \u06cc\u06a9 \u0644\u06cc\u0633\u062a \u0633\u0627\u062f\u0647\u0654 \u062c\u062f\u06cc\u062f \u0628\u0641\u0631\u0648\u0634\u06cc.",
                        null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 6, 0, 65530
                    )
                    // primary must be a MutableState holding a list of ClaimedGroup or null; null
                    // or an empty list draws no rows, but the heading and explanation still
                    // appear.
                    val groups = (first as MutableState<*>).value as List<ClaimedGroup>?
                    composer.startReplaceGroup(137621975)
                    if (groups != null) {
                        for (group in groups) {
                            // Each row's modifier is built from a full-width base clipped to the
                            // small shape, with AppColors.surfaceTint and itemSpacing.
                            val rowModifier = androidx.compose.foundation.layout.a_2.g(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.a.clip(
                                        (composer.consume(ShapesLocal.local) as Shapes).small
                                    ),
                                    AppColors.surfaceTint, rectangle
                                ),
                                Dimens.itemSpacing
                            )
                            // spaceBetween pushes the quantity text to one end of the row and the
                            // relist button to the other.
                            val rowPolicy = RowLayout.rowMeasurePolicy(
                                Arrangement.spaceBetween, Alignment.centerVertically, composer, 54
                            )
                            val rowHash = composer.compoundKeyHash
                            val rowLocals = composer.currentCompositionLocalMap()
                            val materializedRow = ComposedModifiers.materialize(composer, rowModifier)
                            val rowFactory = NodeOps.factory
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowFactory)
                            } else {
                                composer.useNode()
                            }
                            ComposeUpdater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                            ComposeUpdater.set(composer, rowLocals, NodeOps.setCompositionLocals)
                            val setRowKeyHash = NodeOps.setCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != rowHash) {
                                io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setRowKeyHash)
                            }
                            ComposeUpdater.set(composer, materializedRow, NodeOps.setModifier)
                            val builder = StringBuilder()
                            // The text starts with the formatted quantity and a fixed unit word.
                            builder.append(AppStrings.formatCount(group.quantity) + " \u0639\u062f\u062f")
                            val attributes = group.attributes
                            // Attribute values that are empty or blank are dropped. For example,
                            // values red and blank leave only red, so one separator and red are
                            // appended; a null map or no filled values appends nothing.
                            val filled = attributes?.values?.filter { !it.isBlank() }
                            if (filled != null && !filled.isEmpty()) {
                                builder.append(" \u00b7 " + filled.joinToString("\u060c "))
                            }
                            Texts.text(
                                builder.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, (composer.consume(TypographyLocal.local) as Typography).bodySmall, composer,
                                0, 0, 65534
                            )
                            composer.startReplaceGroup(646920727)
                            // secondary must be a function that takes a SaleList, and tertiary
                            // must be the SaleList passed to it.
                            val onRelist = second as (SaleList) -> Unit
                            val callbackChanged = composer.changed(onRelist)
                            val saleList = third as SaleList
                            // The remembered CallbackAction is rebuilt when the callback or the
                            // SaleList instance changes; every row's button captures that same
                            // SaleList, not anything from its group.
                            val invalid = callbackChanged or composer.changedInstance(saleList)
                            var action = composer.rememberedValue()
                            if (invalid || action === empty) {
                                action = CallbackAction(onRelist, saleList, 1)
                                composer.updateRememberedValue(action)
                            }
                            val onClick = action as () -> Unit
                            composer.endGroup(false)
                            // Each row gets an outlined button that uses the medium shape and the
                            // fixed relist label.
                            Widgets.outlinedButton(
                                onClick, null, false, (composer.consume(ShapesLocal.local) as Shapes).medium, null,
                                null, null, null, null, ClaimedContents.relistLabel, composer, 805306368, 502
                            )
                            // This closes the group's row node before the loop moves on to the
                            // next group.
                            composer.endGroup(true)
                        }
                    }
                    // The replace group around the rows is closed even when groups is null, then
                    // endGroup(true) closes the column.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return unit
            }
            else -> {
                // Any variant other than 0 to 5 draws the product picker: a heading, then either
                // the chosen product with a clear button, or a search field and a list of cards to
                // pick from.
                val composer = o as ComposerImpl
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.cardPadding)
                    val itemSpacing = Dimens.itemSpacing
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangement.spacedBy(itemSpacing), Alignment.start, composer, 6
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeOps.setCompositionLocals
                    ComposeUpdater.set(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeUpdater.set(composer, columnModifier, setModifier)
                    val typographyLocal = TypographyLocal.local
                    Texts.text(
                        "\u06f1. \u06a9\u0627\u0644\u0627", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.consume(typographyLocal) as Typography).titleSmall, composer, 6,
                        0, 65534
                    )
                    // primary must be a MutableState holding a SelectedProduct or null; that value
                    // decides which of the two layouts is drawn.
                    val selectedState = first as MutableState<*>
                    val selected = selectedState.value as SelectedProduct?
                    val centerVertically = Alignment.centerVertically
                    // The two branches use different replace group keys, so switching between
                    // selected and unselected swaps the whole subtree instead of reusing the other
                    // branch's nodes.
                    if (selected != null) {
                        composer.startReplaceGroup(-140500582)
                        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                        val rowPolicy = RowLayout.rowMeasurePolicy(
                            Arrangement.spacedBy(itemSpacing), centerVertically, composer, 54
                        )
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap()
                        val rowModifier = ComposedModifiers.materialize(composer, fillMaxWidth)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                        ComposeUpdater.set(composer, rowLocals, setCompositionLocals)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setCompositeKeyHash)
                        }
                        ComposeUpdater.set(composer, rowModifier, setModifier)
                        // The avatar gets the first image, or null when the image list is empty,
                        // and is sized 48, larger than the 40 used for cards in the list.
                        CommonViews.avatar(selected.images.firstOrNull(), selected.title, 48, null, composer, 384, 8)
                        val nameStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                        val nameModifier = rowScope.weight(modifier, true)
                        // The title takes the remaining row width through weight, so the clear
                        // button sits at the end of the row.
                        Texts.text(
                            selected.title, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, nameStyle, composer, 0, 3120, 55292
                        )
                        composer.startReplaceGroup(-47040300)
                        // The clear action is created only once, when its slot is empty; it has no
                        // change check, so it keeps the selectedState it first captured.
                        var clearAction = composer.rememberedValue()
                        if (clearAction === empty) {
                            clearAction = StateAction(29, selectedState)
                            composer.updateRememberedValue(clearAction)
                        }
                        val onClear = clearAction as () -> Unit
                        composer.endGroup(false)
                        Widgets.textButton(
                            onClear, null, false, null, null, null, null, null, null, PickerContents.clearLabel,
                            composer, 805306374, 510
                        )
                        // The first call closes the selected-product row node and the second
                        // closes this branch's replace group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-139678059)
                        val queryState = second as MutableState<*>
                        // secondary must hold a non-null String, because casting a null value to
                        // String throws.
                        val query = queryState.value as String
                        val fieldShape = (composer.consume(ShapesLocal.local) as Shapes).medium
                        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                        composer.startReplaceGroup(965328280)
                        // Like the clear action, the ValueChange for the query is built once and
                        // then reused on every recomposition.
                        var changeAction = composer.rememberedValue()
                        if (changeAction === empty) {
                            changeAction = ValueChange(9, queryState)
                            composer.updateRememberedValue(changeAction)
                        }
                        val onQueryChange = changeAction as (String) -> Unit
                        composer.endGroup(false)
                        // The search field shows the current query and a fixed search label, and
                        // uses the medium shape.
                        TextFields.outlinedTextField(
                            query, onQueryChange, fillMaxWidth, false, false, null, null, PickerContents.searchLabel,
                            null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, null,
                            composer, 12583344, 12582912, 0, 6160248
                        )
                        // tertiary must be a MutableState holding a list of ProductCard; every
                        // card in it is drawn as it is, and the query text is not used to filter
                        // them here.
                        for (card in (third as MutableState<*>).value as List<ProductCard>) {
                            val cardWidth = androidx.compose.foundation.layout.c_2.a
                            val shapesLocal = ShapesLocal.local
                            val clipped = cardWidth.clip((composer.consume(shapesLocal) as Shapes).medium)
                            // Each card gets a 1.dp border in AppColors.outline, drawn in the
                            // medium shape it is clipped to.
                            val stroke = BorderStroke(1.dp, androidx.compose.ui.graphics.Color(AppColors.outline.toULong()))
                            val cardShape = (composer.consume(shapesLocal) as Shapes).medium
                            val brush = stroke.brush
                            val bordered = clipped.border(stroke.width, brush, cardShape)
                            composer.startReplaceGroup(-47011946)
                            // Each card's CardAction is keyed on that card's instance, so a new
                            // card object gives a new action that writes the card into
                            // selectedState.
                            val changed = composer.changedInstance(card)
                            var selectAction = composer.rememberedValue()
                            if (changed || selectAction === empty) {
                                selectAction = CardAction(12, card, selectedState)
                                composer.updateRememberedValue(selectAction)
                            }
                            val onSelect = selectAction as () -> Unit
                            composer.endGroup(false)
                            val clickable = androidx.compose.foundation.a_2.e(bordered, false, null, onSelect, 7)
                            val cardSpacing = Dimens.itemSpacing
                            // itemSpacing is used both for the card's inner spacing and for the
                            // gap between the avatar and the title.
                            val padded = androidx.compose.foundation.layout.a_2.g(clickable, cardSpacing)
                            val cardPolicy = RowLayout.rowMeasurePolicy(
                                Arrangement.spacedBy(cardSpacing), centerVertically, composer, 54
                            )
                            val cardHash = composer.compoundKeyHash
                            val cardLocals = composer.currentCompositionLocalMap()
                            val cardModifierMaterialized = ComposedModifiers.materialize(composer, padded)
                            val cardFactory = NodeOps.factory
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(cardFactory)
                            } else {
                                composer.useNode()
                            }
                            ComposeUpdater.set(composer, cardPolicy, NodeOps.setMeasurePolicy)
                            ComposeUpdater.set(composer, cardLocals, NodeOps.setCompositionLocals)
                            val setCardKeyHash = NodeOps.setCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != cardHash) {
                                io.ktor.client.plugins.sse.c_2.p(cardHash, composer, cardHash, setCardKeyHash)
                            }
                            ComposeUpdater.set(composer, cardModifierMaterialized, NodeOps.setModifier)
                            // The card avatar follows the same first-image-or-null rule as the
                            // selected row, at size 40.
                            CommonViews.avatar(card.images.firstOrNull(), card.title, 40, null, composer, 384, 8)
                            val titleStyle = (composer.consume(TypographyLocal.local) as Typography).bodySmall
                            Texts.text(
                                card.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 0, 3120, 55294
                            )
                            // This closes the card's row node before the next card starts.
                            composer.endGroup(true)
                        }
                        // This closes the unselected branch's replace group; the final
                        // endGroup(true) then closes the picker column.
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                }
                // As in every branch, the result is Unit whether the body was drawn or skipped.
                return unit
            }
        }
    }
}

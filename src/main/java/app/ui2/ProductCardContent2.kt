/*
 * Builds one product card by driving the composer by hand, node by node. invoke picks a layout
 * from variant. For each layout node it calls startReusableNode, creates the node on first insert
 * or reuses it otherwise, and pushes the measure policy, locals, key hash and materialized
 * modifier. It then emits the node's children before closing it with endGroup(true). Variants 0
 * and 1 stack an image box over the product name, and variant 0 adds a formatted price; any other
 * value lays out image, name and price in a row. The first image entry of card decides between a
 * network image and a text placeholder, each in its own replace group. Children attach to
 * whichever node is open, so opens and closes must stay paired in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui2

import components.ProductViews
import format.AppStrings
import functions.Invokable2
import androidx.compose.ui.graphics.RectangleShape
import image.NetworkImage
import ir.velmetix.app.data.ProductCard
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowChildScope
import layout.RowLayout
import androidx.compose.material3.Shapes
import app.compose.ui.AppText
import app.compose.ui.bodyStyle
import app.compose.ui.displayStyle
import app.compose.ui.smallStyle
import app.compose.ui.titleStyle
import androidx.compose.foundation.b
import layout.weighted
import runtime.currentLocals
import runtime.endGroup
import runtime.isSkipping
import app.compose.ui.AppTypography
import app.compose.ui.ButtonColorsLocal
import app.compose.ui.TypographyLocal
import modifiers.ModifierExtensions
import node.ComposeNode
import runtime.ComposeUpdater
import runtime.UiComposer
import theme.Dimens
import theme.Palette
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer

/**
 * Product card content. [variant] 0 draws an image box with title and price below,
 * 1 draws a clipped image box with a title, anything else draws a row with image,
 * name and reference price.
 */
class ProductCardContent2(card: ProductCard, variant: Int) : Invokable2 {
    /**
     * Fixed at construction, and each invoke branches on it: 0 and 1 give the stacked layouts, and
     * any other value, such as 2 or -1, falls to the row layout.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Read again on every invoke: the first entry of images chooses between image and placeholder,
     * and name and price feed the text lines.
     */
    @JvmField
    val card: ProductCard = card

    /**
     * Each branch casts composerObject to UiComposer and changed to Number, so any other argument
     * types throw ClassCastException before a node is emitted. Every path returns Unit.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerObject as UiComposer
                // Skips the whole body only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed = 6 gives 6 and 3 = 2, while
                // changed = 1 gives 1 and always runs the body.
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val arrangement = Arrangements.columnArrangement
                    val alignment = Alignments.columnAlignment
                    // The column policy is built before its node opens. The same arrangement and
                    // alignment are reused later for the inner text column.
                    val columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
                    // Key hash, locals and materialized modifier are read before
                    // startReusableNode, so they describe the position where this column is about
                    // to be emitted.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    // One factory serves every node in this branch; only the policy, locals, key
                    // hash and modifier differ between outer column, box and text column.
                    val factory = ComposeNode.nodeFactory
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory; on
                    // recomposition the node already at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNode.setMeasurePolicy
                    // Policy and locals go to the node that is currently open. These calls must
                    // stay between startReusableNode and its matching endGroup(true).
                    ComposeUpdater.set(composer, columnPolicy, setPolicy)
                    val setLocals = ComposeNode.setLocals
                    ComposeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = ComposeNode.setCompositeKeyHash
                    // The key hash is pushed only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node skips this update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNode.setModifier
                    ComposeUpdater.set(composer, materialized, setModifier)
                    // The box modifier starts from the layout holder with the argument 1.0f, then
                    // takes Palette.imageBackground with RectangleShape.
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a, 1.0f),
                        Palette.imageBackground, RectangleShape
                    )
                    // The box is opened while the outer column is still open, so it becomes that
                    // column's first child.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, boxPolicy, setPolicy)
                    ComposeUpdater.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        io.ktor.client.plugins.sse.c_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, boxMaterialized, setModifier)
                    val product = card
                    // firstOrNull gives null for an empty images list, which selects the
                    // placeholder branch; otherwise the first entry is used as the image URL.
                    val imageUrl = product.images.firstOrNull() as String?
                    if (imageUrl == null) {
                        // Basket emoji placeholder when the card has no image
                        composer.startReplaceGroup(-272418004)
                        AppText.text("\ud83e\uddfa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.consume(TypographyLocal.local) as AppTypography).displayStyle, composer, 6, 0, 65534)
                        composer.endGroup(false)
                    } else {
                        // The two branches use distinct replace-group keys. Switching between
                        // placeholder and image therefore replaces the content instead of reusing
                        // the other branch's slots.
                        composer.startReplaceGroup(-272421108)
                        val fillMax = androidx.compose.foundation.layout.c_2.b
                        // The product name is passed with the URL, and fillMax is passed as the
                        // modifier.
                        NetworkImage.landingImage(imageUrl, product.name, fillMax, null, composer, 384, 4088)
                        composer.endGroup(false)
                    }
                    // Closes the box. The inner replace group was already closed with
                    // endGroup(false), so groups unwind innermost first.
                    composer.endGroup(true)
                    // The text column is the box's sibling inside the outer column, and its
                    // modifier is built from the plain companion with Dimens.textPadding.
                    val textColumnModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.textPadding)
                    val textColumnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocals = composer.currentLocals()
                    val textMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, textColumnPolicy, setPolicy)
                    ComposeUpdater.set(composer, textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        io.ktor.client.plugins.sse.c_2.p(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, textMaterialized, setModifier)
                    // The title style is taken from the typography consumed through
                    // TypographyLocal at this point in the composition.
                    val titleStyle = (composer.consume(TypographyLocal.local) as AppTypography).titleStyle
                    AppText.text(product.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                        0, 3120, 55294)
                    // The price goes through AppStrings.formatPrice before styledText, and
                    // Dimens.priceSpacing is the second spacing value of its modifier.
                    ProductViews.styledText(AppStrings.formatPrice(product.price),
                        androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, Dimens.priceSpacing, 0.0f, 0.0f, 13), false, composer,
                        48, 4)
                    // This endGroup(true) closes the text column; the next one closes the outer
                    // column opened at the top of this branch.
                    composer.endGroup(true)
                    composer.endGroup(true)
                }
                // Every variant returns Unit, including the skipped path.
                return Unit
            }
            1 -> {
                val composer = composerObject as UiComposer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // Same column setup as variant 0, but this branch emits only the box and one
                    // title, with no price and no inner text column.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeNode.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNode.setMeasurePolicy
                    ComposeUpdater.set(composer, columnPolicy, setPolicy)
                    val setLocals = ComposeNode.setLocals
                    ComposeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = ComposeNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNode.setModifier
                    ComposeUpdater.set(composer, materialized, setModifier)
                    // Unlike variant 0, the box modifier also takes the medium shape of the Shapes
                    // value consumed through ButtonColorsLocal, before Palette.imageBackground and
                    // RectangleShape.
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        ModifierExtensions.clip(
                            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a, 1.0f),
                            (composer.consume(ButtonColorsLocal.local) as Shapes).medium
                        ),
                        Palette.imageBackground, RectangleShape
                    )
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, boxPolicy, setPolicy)
                    ComposeUpdater.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        io.ktor.client.plugins.sse.c_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, boxMaterialized, setModifier)
                    val product = card
                    val imageUrl = product.images.firstOrNull() as String?
                    if (imageUrl == null) {
                        // Basket emoji placeholder when the card has no image
                        composer.startReplaceGroup(-510499824)
                        // This placeholder passes no explicit text style, whereas variant 0 passes
                        // the display style.
                        AppText.text("\ud83e\uddfa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-510501855)
                        val fillMax = androidx.compose.foundation.layout.c_2.b
                        NetworkImage.landingImage(imageUrl, product.name, fillMax, null, composer, 384, 4088)
                        composer.endGroup(false)
                    }
                    // Closes the box, so the title that follows becomes the outer column's second
                    // child.
                    composer.endGroup(true)
                    val titleStyle = (composer.consume(TypographyLocal.local) as AppTypography).smallStyle
                    // Dimens.textPadding is passed to the title's own modifier here, rather than
                    // to a wrapping column as in variant 0.
                    val titleModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.textPadding)
                    AppText.text(product.name, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                        0, 3120, 55292)
                    // Closes the outer column; this branch opens two nodes and closes both.
                    composer.endGroup(true)
                }
                return Unit
            }
            else -> {
                val composer = composerObject as UiComposer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // The row's modifier is built from the layout holder with Dimens.rowPadding
                    // rather than from the plain companion.
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a,
                        Dimens.rowPadding)
                    val verticalAlignment = Alignments.rowAlignment
                    // The row's children are spaced with Arrangements.spacedBy(10) and aligned by
                    // Alignments.rowAlignment.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(10), verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = ComposeNode.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNode.setMeasurePolicy
                    ComposeUpdater.set(composer, rowPolicy, setPolicy)
                    val setLocals = ComposeNode.setLocals
                    ComposeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = ComposeNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNode.setModifier
                    ComposeUpdater.set(composer, materialized, setModifier)
                    val rowScope = RowChildScope.INSTANCE
                    val product = card
                    // titledImage receives the first image entry, or null for an empty list, so
                    // handling a missing image is left to ProductViews here.
                    ProductViews.titledImage(product.images.firstOrNull() as String?, product.name, 0.0f, null, composer, 0, 12)
                    // The text column's modifier comes from rowScope with true, and the column is
                    // opened while the row is still open, so it is the row's second child.
                    val columnModifier = rowScope.weighted(modifier, true)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, columnPolicy, setPolicy)
                    ComposeUpdater.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, columnMaterialized, setModifier)
                    // TypographyLocal.local is held once and consumed twice: the body style for
                    // the name and the small style for the price.
                    val typographyLocal = TypographyLocal.local
                    val nameStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                    AppText.text(product.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, nameStyle, composer,
                        0, 3072, 57342)
                    // priceText is derived from the fixed label and the formatted price, and is
                    // rebuilt on every run of this body.
                    val priceText = io.ktor.client.plugins.sse.c_2.j("قیمت مرجع: ", AppStrings.formatPrice(product.price))
                    val priceStyle = (composer.consume(typographyLocal) as AppTypography).smallStyle
                    // Only the price line gets Palette.mutedText as its colour, and its modifier
                    // has 2.0f as the second spacing value.
                    val priceColor = Palette.mutedText
                    AppText.text(priceText, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), priceColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 48, 0, 65528)
                    composer.endGroup(true)
                    // Closes the text column and then the row, in reverse of the order in which
                    // they were opened.
                    composer.endGroup(true)
                }
                return Unit
            }
        }
    }
}

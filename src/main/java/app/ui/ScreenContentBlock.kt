/*
 * Emits one of seven Compose UI blocks, picked by screenIndex, by calling the composer directly
 * rather than through composable wrappers. The blocks are a page-counter pill, a profile header, a
 * label row with two text buttons, a category card with chips, an identity-document card, an
 * order-fulfillment list, and a referral card as the fallback branch. Each branch first reads the
 * change flags in p2 to decide whether to skip. If it does not skip, it opens layout nodes in a
 * fixed nesting and closes each one with end(true) in reverse order. Conditional, looped or
 * remembered content sits inside replace groups closed by end(false), so slot positions stay
 * aligned across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.ui

import android.content.Context
import layout.HorizontalAlignElement
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import callbacks.IndexedCallback
import chips.RoleChips
import clicks.ReferralCallback
import androidx.compose.ui.draw.clip
import format.TextFormats
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import handlers.StateCallback
import images.DocumentImages
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.FulfillmentOrder
import ir.velmetix.app.data.ReferralSummary
import ir.velmetix.app.data.User
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.FlowRows
import layout.RowPolicies
import layout.RowScopeImpl
import androidx.compose.material3.ColorScheme
import material.PaletteLocal
import material.ShapeScaleLocal
import material.Surfaces
import material.Texts
import androidx.compose.material3.Typography
import material.TypeScaleLocal
import material.Widgets
import androidx.compose.ui.layout.ContentScale
import node.NodeSetters
import pager.PagerModel
import runtime.ComposerCore
import androidx.compose.runtime.MutableState as MutableValue
import runtime.RememberMarker
import runtime.Updaters
import screens.ActionLambdas
import screens.CategoryCallback
import screens.DocumentLambdas
import screens.FulfillmentCards
import screens.ProfileLambdas
import screens.ReferralLambdas
import androidx.compose.foundation.shape.RoundedCornerShape
import stats.StatCards
import style.FontWeights
import theme.AppColors
import theme.Spacing
import ui.Alignments
import ui.ModifierMaterializer
import ui.Modifiers
import N.getValue
import androidx.compose.foundation.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.i
import app.ui2.formatNumber
import layout.SPACE_BETWEEN
import layout.START
import layout.TOP
import layout.boxPolicy
import layout.columnPolicy
import layout.rowPolicy
import layout.spacedBy
import layout.weight
import material.divider
import material.palette
import material.shapeScale
import material.typeScale
import pager.currentPage
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import ui.BOTTOM_CENTER
import ui.CENTER
import ui.CENTER_HORIZONTALLY
import ui.CENTER_VERTICALLY
import ui.EMPTY
import ui.START
import ui.TOP
import ui.TOP_START

/**
 * Composable content for several screens; [screenIndex] selects which block is emitted.
 */
class ScreenContentBlock(val screenIndex: Int, val primaryArg: Any?, val secondaryArg: Any?) : (Any?, Any?) -> Any? {

    /**
     * Entry point: p1 is the composer and p2 the change-flag integer, and it always returns Unit.
     * The two constructor arguments change type by branch: 0 takes a PagerModel and a List; 1 a
     * click function and a nullable User; 2 a String and a one-argument function; 3 a Category and
     * a one-argument function; 4 a String and a mutable state; 5 a mutable state holding a list
     * and a click function; any other index takes a ReferralSummary and a Context. A mismatched
     * argument throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rowScope = RowScopeImpl.INSTANCE
        val rectangle = RectangleShape
        // Compared by identity with rememberedValue() in every remember block below; a match means
        // no callback is stored in that slot yet, so one is built and stored.
        val emptyKey = RememberMarker.EMPTY
        val modifierCompanion = Modifiers.EMPTY
        val unit = Unit
        // p1 must be the composer; this single instance is threaded through every emit, group
        // start and group end in all branches.
        val composer = p1 as ComposerCore;
        when (screenIndex) {
        0 -> {
            // Skip test: when the low two bits of p2 equal 2 and the composer reports it may skip,
            // nothing is re-emitted. For example p2 = 6 gives 6 and 3 = 2, so the block skips if
            // isSkipping() is true; p2 = 1 gives 1, so it always emits. The infix and binds
            // tighter than !=, so this reads (p2 and 3) != 2.
            if ((p2 as Number).toInt() and 3 != 2 || !composer.isSkipping()) {
                // One-based page over item count: currentPage() 0 with a five-item list gives the
                // formatted forms of 1 and 5 joined by " / ". An empty list still shows page 1
                // over a count of 0.
                val title =
                    TextFormats.formatNumber((primaryArg as PagerModel).currentPage() + 1) + " / " + TextFormats.formatNumber((secondaryArg as List<*>).size)
                val white = Color.White;
                // The label is white at 85% alpha, packed into a Long; the pill behind it uses
                // white at 15%, so the text stands out against the pill fill.
                val textColor = white.copy(alpha = 0.85f).value.toLong()
                Texts.text(
                    title, androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.k(
                                    androidx.compose.foundation.layout.b_2.a.a(Alignments.BOTTOM_CENTER),
                                    0f,
                                    0f,
                                    0f,
                                    Spacing.HUGE,
                                    7,
                                ).clip(RoundedCornerShape(999.dp)),
                            white.copy(alpha = 0.15f).value.toLong(), rectangle,
                        ), Spacing.MEDIUM, Spacing.TINY,
                    ), textColor, 0, null, null, null, 0, null,
                    null, 0, 0, false, 0, 0, null, (composer.consume(TypeScaleLocal.LOCAL) as Typography).labelSmall, composer,
                    384, 0, 65528,
                )
            } else {
                // Reached only when p2 reports no changes and the composer can skip;
                // skipToGroupEnd jumps past everything this block emitted before, so the previous
                // UI stays in place.
                composer.skipToGroupEnd()
            }; return unit
        }
        1 -> {
            if ((p2 as Number).toInt() and 3 != 2 || !composer.isSkipping()) {
                val top = Arrangements.TOP;
                val start = Alignments.START;
                // Outer column with top arrangement and start alignment. The steps from here to
                // the modifier setter form the node-emission sequence repeated for every layout in
                // this file: read the compound key hash and locals, materialize the modifier,
                // start a reusable node, create it when inserting or reuse the existing one, then
                // set measure policy, locals, key hash and modifier in that order.
                val column = ColumnPolicies.columnPolicy(top, start, composer, 0);
                val hash = composer.compoundKeyHash;
                val scope = composer.currentLocalMap();
                val mod = ModifierMaterializer.materialize(composer, modifierCompanion)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode();
                // On insertion a new node is built from the constructor; on recomposition the node
                // already at this position is reused, so each run of this branch must emit the
                // same node sequence.
                if (composer.inserting) composer.createNode(factory)
                else composer.useNode();
                Updaters.set(composer, column, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH;
                // The key-hash call below runs only on insertion or when rememberedValue() differs
                // from the current compound key hash; an unchanged position skips it.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    io.ktor.client.plugins.sse.c_2.p(hash, composer, hash, setKeyHash)
                }
                Updaters.set(composer, mod, NodeSetters.SET_MODIFIER)
                val mod1 = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.a, Spacing.LARGE
                );
                val spacing = Arrangements.spacedBy(Spacing.MEDIUM)
                // Row holding the avatar box and the text column, spaced MEDIUM and vertically
                // centered.
                val rowPolicy = RowPolicies.rowPolicy(spacing, Alignments.CENTER_VERTICALLY, composer, 48)
                val hash2 = composer.compoundKeyHash;
                val scope1 = composer.currentLocalMap()
                val mod3 = ModifierMaterializer.materialize(composer, mod1);
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope1, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash2) {
                    io.ktor.client.plugins.sse.c_2.p(hash2, composer, hash2, setKeyHash)
                }
                Updaters.set(composer, mod3, NodeSetters.SET_MODIFIER)
                // Avatar background: clipped to a 999.dp rounded shape, which rounds every corner
                // as far as the size allows, and filled with primaryContainer from the theme
                // palette.
                val mod4 = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.i(modifierCompanion, 56).clip(
                        RoundedCornerShape(999.dp),
                    ), (composer.consume(PaletteLocal.LOCAL) as ColorScheme).primaryContainer, rectangle,
                )
                // The box centers its one child, the avatar glyph drawn below in headlineSmall.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
                val hash3 = composer.compoundKeyHash;
                val scope3 = composer.currentLocalMap()
                val mod5 = ModifierMaterializer.materialize(composer, mod4);
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory)
                else composer.useNode()
                Updaters.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope3, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash3) {
                    io.ktor.client.plugins.sse.c_2.p(hash3, composer, hash3, setKeyHash)
                }
                Updaters.set(composer, mod5, NodeSetters.SET_MODIFIER)
                Texts.text(
                    "\uD83D\uDC64", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0,
                    0, null, (composer.consume(TypeScaleLocal.LOCAL) as Typography).headlineSmall, composer, 6, 0, 65534,
                );
                // Closes the avatar box node; the next nodes are its siblings inside the row.
                composer.end(true)
                // The text column gets a weight modifier from the row scope, so it shares the row
                // width left over after the avatar.
                val mod6 = rowScope.weight(modifierCompanion, true);
                val tiny = Spacing.TINY
                // Text column spaced TINY and start-aligned; it holds the name row, the phone line
                // and the roles row, in that order.
                val column1 = ColumnPolicies.columnPolicy(Arrangements.spacedBy(tiny), start, composer, 0)
                val hash4 = composer.compoundKeyHash;
                val scope4 = composer.currentLocalMap()
                val mod7 = ModifierMaterializer.materialize(composer, mod6);
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, column1, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope4, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash4) {
                    io.ktor.client.plugins.sse.c_2.p(hash4, composer, hash4, setKeyHash)
                }
                Updaters.set(composer, mod7, NodeSetters.SET_MODIFIER);
                // Name row spaced SMALL and vertically centered, so the verified badge sits beside
                // the name.
                val rowPolicy1 = RowPolicies.rowPolicy(Arrangements.spacedBy(Spacing.SMALL), Alignments.CENTER_VERTICALLY, composer, 48)
                val hash5 = composer.compoundKeyHash;
                val scope5 = composer.currentLocalMap()
                val mod8 = ModifierMaterializer.materialize(composer, modifierCompanion);
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, rowPolicy1, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope5, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash5) {
                    io.ktor.client.plugins.sse.c_2.p(hash5, composer, hash5, setKeyHash)
                }
                Updaters.set(composer, mod8, NodeSetters.SET_MODIFIER);
                // secondaryArg may be null; every use below goes through safe calls, so a null
                // user shows the fallback name and no badge, phone line or roles.
                val user = secondaryArg as User?;
                var name = TextFormats.fullName(user?.firstName, user?.lastName)
                // The name falls back first to the phone and then to a fixed string. A null user
                // also makes phone null, so a null fullName result then shows the fixed string.
                if (name == null) name = user?.phone ?: "\u06a9\u0627\u0631\u0628\u0631 \u0633\u0627\u0631\u0627\u0648\u0627";
                val nameStyle = (composer.consume(TypeScaleLocal.LOCAL) as Typography).titleMedium;
                Texts.text(
                    name, rowScope.weight(modifierCompanion, false), 0, 0, null, null, null, 0,
                    null, null, 0, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55292,
                );
                // The replace group gives the optional verified badge its own slot group, so
                // showing or hiding it does not shift the slots of later content. The badge shows
                // only when a user exists and isVerified; end(false) closes the group, and
                // end(true) then closes the name row.
                composer.startReplaceGroup(-2063968764); if (user != null) if (user.isVerified) ChatComposablesKt.verifiedBadge(
                    null,
                    composer,
                    0,
                ); composer.end(false); composer.end(true)
                // The phone line, formatted by formatPhone, appears only for a non-null phone,
                // again inside its own replace group.
                val phone: String? = user?.phone;
                composer.startReplaceGroup(-904684365)
                if (phone != null) {
                    val formattedPhone = TextFormats.formatPhone(phone);
                    Texts.text(
                        formattedPhone, null, AppColors.MUTED_TEXT, 0, null, null, null, 0, null, null,
                        0, 0, false, 0, 0, null, (composer.consume(TypeScaleLocal.LOCAL) as Typography).bodySmall,
                        composer, 0, 0, 65530,
                    )
                }; composer.end(false); val roles = user?.roles ?: emptyList()
                // roles defaults to an empty list when the user or its roles are null; an empty
                // list emits no row, only this empty replace group.
                composer.startReplaceGroup(-904677738)
                if (!roles.isEmpty()) {
                    val rowPolicy3 =
                        RowPolicies.rowPolicy(Arrangements.spacedBy(tiny), Alignments.TOP, composer, 0);
                    val hash6 = composer.compoundKeyHash
                    val scope6 = composer.currentLocalMap()
                    val mod9 = ModifierMaterializer.materialize(composer, modifierCompanion);
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory)
                    else composer.useNode()
                    Updaters.set(composer, rowPolicy3, NodeSetters.SET_MEASURE_POLICY);
                    Updaters.set(composer, scope6, NodeSetters.SET_LOCALS)
                    if (composer.inserting || composer.rememberedValue() != hash6) {
                        io.ktor.client.plugins.sse.c_2.p(hash6, composer, hash6, setKeyHash)
                    }
                    Updaters.set(composer, mod9, NodeSetters.SET_MODIFIER); composer.startReplaceGroup(-2063954095)
                    // One chip per role, in list order. The label comes from ROLE_LABELS, and a
                    // role missing from that map is shown as the raw role value. Duplicate roles
                    // produce duplicate chips.
                    for (role in roles) {
                        val label = (TextFormats.ROLE_LABELS as Map<*, *>)[role] as String?;
                        RoleChips.roleChip(
                            label ?: role,
                            composer,
                            0,
                        )
                    }; composer.end(false)
                    // Closes the roles row. The line after it closes, in order, the roles group,
                    // the text column and the avatar row.
                    composer.end(true)
                }; composer.end(false); composer.end(true); composer.end(true)
                // The divider separates the header row from the card below, inside the outer
                // column.
                Widgets.divider(null, 0f, AppColors.OUTLINE, composer, 0);
                val surfaceColor = (composer.consume(PaletteLocal.LOCAL) as ColorScheme).surface
                // Card surface: primaryArg must be a no-argument function and serves as its click
                // action, and ProfileLambdas.CARD_CONTENT supplies the content. The end(true)
                // after it closes the outer column opened at the top of this branch.
                Surfaces.surface(
                    primaryArg as () -> Unit,
                    androidx.compose.foundation.layout.c_2.a,
                    false,
                    null,
                    surfaceColor,
                    0,
                    0f,
                    null,
                    null,
                    ProfileLambdas.CARD_CONTENT,
                    composer,
                    48,
                    1004,
                ); composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }; return unit
        }
        2 -> {
            if ((p2 as Number).toInt() and 3 != 2 || !composer.isSkipping()) {
                val padded =
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, Spacing.MEDIUM);
                val spaceBetween = Arrangements.SPACE_BETWEEN;
                // Row with SPACE_BETWEEN and top alignment: the label at one end and the button
                // pair at the other.
                val rowPolicy = RowPolicies.rowPolicy(spaceBetween, Alignments.TOP, composer, 6)
                val hash = composer.compoundKeyHash;
                val scope = composer.currentLocalMap()
                val mod = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(factory)
                else composer.useNode()
                Updaters.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || composer.rememberedValue() != hash) {
                    io.ktor.client.plugins.sse.c_2.p(hash, composer, hash, setKeyHash)
                }
                // The label is weighted, so it takes the width the button pair leaves; primaryArg
                // must be a String.
                Updaters.set(composer, mod, NodeSetters.SET_MODIFIER); val labelModifier = rowScope.weight(modifierCompanion, true)
                val labelStyle = (composer.consume(TypeScaleLocal.LOCAL) as Typography).bodySmall
                Texts.text(
                    primaryArg as String, labelModifier, 0, 0, null, null, null, 0, null, null,
                    0, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    65532,
                )
                // Button-pair row spaced TINY, nested inside the outer row.
                val rowPolicy1 = RowPolicies.rowPolicy(Arrangements.spacedBy(Spacing.TINY), Alignments.TOP, composer, 6)
                val hash2 = composer.compoundKeyHash;
                val scope1 = composer.currentLocalMap()
                val mod1 = ModifierMaterializer.materialize(composer, modifierCompanion);
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, rowPolicy1, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope1, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash2) {
                    io.ktor.client.plugins.sse.c_2.p(hash2, composer, hash2, setKeyHash)
                }
                Updaters.set(composer, mod1, NodeSetters.SET_MODIFIER); composer.startReplaceGroup(-1652208048)
                // secondaryArg must be a one-argument function. Both buttons share it, each
                // through an IndexedCallback with its own index.
                val onAction = secondaryArg as Function1<*, *>;
                val changed1 = composer.changed(onAction);
                var cached = composer.rememberedValue()
                // The wrapper is rebuilt only when onAction changed or nothing is stored yet;
                // otherwise the same instance goes to the button, so its click parameter stays
                // stable across recompositions.
                if (changed1 || cached === emptyKey) {
                    cached = IndexedCallback(16, onAction);
                    composer.updateRememberedValue(cached)
                };
                // The cast treats the IndexedCallback as a no-argument function; end(false) closes
                // the remember group.
                val onFirst = cached as () -> Unit; composer.end(false)
                val shapeLocal = ShapeScaleLocal.LOCAL
                Widgets.textButton(
                    onFirst, null, false, (composer.consume(shapeLocal) as androidx.compose.material3.Shapes).medium, null, null, null, null, null,
                    ActionLambdas.FIRST_CONTENT, composer, 805306368, 502,
                ); composer.startReplaceGroup(-1652204177)
                // Same remember pattern for the second button, in its own replace group and slot,
                // so the two cached wrappers never overwrite each other.
                val changed2 = composer.changed(onAction); var cached2 = composer.rememberedValue()
                if (changed2 || cached2 === emptyKey) {
                    cached2 = IndexedCallback(17, onAction);
                    composer.updateRememberedValue(cached2)
                }; val onSecond = cached2 as () -> Unit
                composer.end(false)
                Widgets.textButton(
                    onSecond, null, false, (composer.consume(shapeLocal) as androidx.compose.material3.Shapes).medium, null, null, null, null, null,
                    ActionLambdas.SECOND_CONTENT, composer, 805306368, 502,
                ); composer.end(true)
                // Closes the outer row; the end(true) just before it closed the button row.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }; return unit
        }
        3 -> {
            if ((p2 as Number).toInt() and 3 != 2 || !composer.isSkipping()) {
                val padded = androidx.compose.foundation.layout.a_2.g(
                    modifierCompanion, Spacing.LARGE,
                );
                val startArrangement = Arrangements.START;
                // Column spaced MEDIUM and start-aligned, holding the clickable title and the chip
                // flow.
                val column = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Spacing.MEDIUM), Alignments.START, composer, 6)
                val hash = composer.compoundKeyHash;
                val scope = composer.currentLocalMap()
                val mod = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, column, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || composer.rememberedValue() != hash) {
                    io.ktor.client.plugins.sse.c_2.p(hash, composer, hash, setKeyHash)
                }
                Updaters.set(composer, mod, NodeSetters.SET_MODIFIER); val category = primaryArg as Category;
                val icon = category.icon
                // The title joins the icon (or a fixed fallback glyph when icon is null), two
                // spaces and the name. For example, a null icon and the name "Shoes" give the
                // fallback glyph, two spaces, then "Shoes".
                val title = (icon ?: "\uD83D\uDECD\uFE0F") + "  " + category.name;
                val titleStyle = (composer.consume(TypeScaleLocal.LOCAL) as Typography).titleMedium
                composer.startReplaceGroup(-1470934911)
                val onSelect = secondaryArg as Function1<*, *>;
                // The callback is rebuilt when onSelect changed by equality or category changed by
                // identity, so a new but equal Category instance still forces a rebuild. The
                // non-short-circuit or runs both checks every time, and each check moves the slot
                // position forward.
                val changed = composer.changed(onSelect) or composer.changedInstance(category);
                var cached = composer.rememberedValue()
                if (changed || cached === emptyKey) {
                    cached = CategoryCallback(onSelect, category, 0)
                    composer.updateRememberedValue(cached)
                }; val onClick = cached as () -> Unit; composer.end(false)
                // The title text carries onClick in its modifier, so tapping the title calls the
                // category callback.
                Texts.text(
                    title, androidx.compose.foundation.a_2.e(
                        modifierCompanion,
                        false,
                        null,
                        onClick,
                        7,
                    ), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65532,
                )
                val small = Spacing.SMALL;
                // Flow row with SMALL spacing on both axes. Its content lambda is remembered under
                // a fixed key and is built from the category and onSelect.
                FlowRows.flowRow(
                    null, Arrangements.spacedBy(small), Arrangements.spacedBy(small), 0, 0, null,
                    ComposableLambdas.rememberLambda(
                        -995026796,
                        ScreenLambda(5, category, onSelect),
                        composer
                    ),
                    composer,
                    1573296,
                    57,
                )
                // Closes the column opened at the top of this branch.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }; return unit
        }
        4 -> {
            if ((p2 as Number).toInt() and 3 != 2 || !composer.isSkipping()) {
                val fillWidth = androidx.compose.foundation.layout.c_2.a;
                // Card modifier: the theme surface color in the large theme shape, combined with
                // MEDIUM spacing.
                val padded = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.a_2.b(fillWidth, (composer.consume(PaletteLocal.LOCAL) as ColorScheme).surface, (composer.consume(ShapeScaleLocal.LOCAL) as androidx.compose.material3.Shapes).large),
                    Spacing.MEDIUM,
                );
                val startArrangement = Arrangements.START;
                val column = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Spacing.SMALL), Alignments.START, composer, 6)
                val hash = composer.compoundKeyHash;
                val scope = composer.currentLocalMap()
                val mod = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, column, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || composer.rememberedValue() != hash) {
                    io.ktor.client.plugins.sse.c_2.p(hash, composer, hash, setKeyHash)
                }
                Updaters.set(composer, mod, NodeSetters.SET_MODIFIER); val scale = ContentScale.Crop;
                // primaryArg must be the image source String. ContentScale.Crop scales the image
                // to fill its bounds and cuts off any overflow instead of letterboxing.
                DocumentImages.labeledImage(
                    primaryArg as String, "\u0645\u062f\u0631\u06a9 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a", fillWidth,
                    scale, composer, 1573296, 4024,
                ); composer.startReplaceGroup(636362212)
                // This remember block has no changed() key, so the StateCallback built around the
                // first documentState is reused even if a later call passes a different state
                // object.
                var cached = composer.rememberedValue()
                if (cached === emptyKey) {
                    val documentState = secondaryArg as MutableValue<*>
                    cached = StateCallback(21, documentState);
                    composer.updateRememberedValue(cached)
                }; val onClick = cached as () -> Unit
                composer.end(false)
                // Outlined button placed with HorizontalAlignElement using CENTER_HORIZONTALLY;
                // DocumentLambdas.BUTTON_CONTENT supplies its content. The end(true) after it
                // closes the card column.
                Widgets.outlinedButton(
                    onClick, HorizontalAlignElement(Alignments.CENTER_HORIZONTALLY),
                    false, null, null, null, null, null, null, DocumentLambdas.BUTTON_CONTENT, composer, 805306374, 508,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }; return unit
        }
        5 -> {
            if ((p2 as Number).toInt() and 3 != 2 || !composer.isSkipping()) {
                val padded =
                    androidx.compose.foundation.layout.a_2.g(modifierCompanion, Spacing.MEDIUM);
                val startArrangement = Arrangements.START;
                // Column spaced SMALL: a header, an explanatory text, then one card per order.
                val column = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Spacing.SMALL), Alignments.START, composer, 0)
                val hash = composer.compoundKeyHash;
                val scope = composer.currentLocalMap()
                val mod = ModifierMaterializer.materialize(composer, padded);
                val factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, column, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || composer.rememberedValue() != hash) {
                    io.ktor.client.plugins.sse.c_2.p(hash, composer, hash, setKeyHash)
                }
                Updaters.set(composer, mod, NodeSetters.SET_MODIFIER);
                val headerStyle = (composer.consume(TypeScaleLocal.LOCAL) as Typography).titleSmall
                // Fixed header text forced to BOLD on top of the titleSmall style.
                Texts.text(
                    "\u0635\u0641\u0650 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc", null, 0, 0, null, FontWeights.BOLD, null, 0,
                    null, null, 0, 0, false, 0, 0, null, headerStyle, composer, 196614, 0,
                    65502,
                );
                val bodyStyle = (composer.consume(TypeScaleLocal.LOCAL) as Typography).bodySmall
                // Fixed explanatory text in the muted color and bodySmall style.
                Texts.text(
                    "\u0628\u0639\u062f \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0627\u0633\u0645 \u0648 \u0622\u062f\u0631\u0633 \u062e\u0631\u06cc\u062f\u0627\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0634\u0627\u0646 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f. \u06a9\u062f \u062a\u062d\u0648\u06cc\u0644 \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631 \u0645\u0648\u0642\u0639 \u06af\u0631\u0641\u062a\u0646 \u06a9\u0627\u0644\u0627 \u0645\u06cc\u200c\u06af\u0648\u06cc\u062f.",
                    null, AppColors.MUTED_TEXT, 0, null, null, null, 0, null, null, 0,
                    0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530,
                )
                // The replace group wraps the loop, so a changing number of orders stays inside
                // one group and later siblings keep their slots.
                composer.startReplaceGroup(137684628)
                val ordersState = primaryArg as MutableValue<*>;
                // primaryArg must be a mutable state holding a list. Every element must be a
                // FulfillmentOrder, or the cast inside the loop throws; an empty list emits no
                // cards.
                val orders = ordersState.getValue() as List<*>
                for (order in orders) {
                    // Every card gets the same secondaryArg click function, so the click carries
                    // no per-order argument. The cast is repeated for each element.
                    val onOpen = secondaryArg as () -> Unit;
                    FulfillmentCards.orderCard(order as FulfillmentOrder, onOpen, composer, 0)
                }; composer.end(false); composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }; return unit
        }

        else -> {
            // The same skip test as the other branches, written the other way round: skip only
            // when (p2 and 3) == 2 and isSkipping() is true.
            if ((p2 as Number).toInt() and 3 == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val padded = androidx.compose.foundation.layout.a_2.g(
                    modifierCompanion, Spacing.LARGE,
                );
                val startArrangement = Arrangements.START;
                val medium = Spacing.MEDIUM;
                // Column spaced MEDIUM; medium is reused below for the pill and code-box spacing.
                val column = ColumnPolicies.columnPolicy(Arrangements.spacedBy(medium), Alignments.START, composer, 0)
                val hash = composer.compoundKeyHash;
                val scope = composer.currentLocalMap()
                val mod = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, column, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || composer.rememberedValue() != hash) {
                    io.ktor.client.plugins.sse.c_2.p(hash, composer, hash, setKeyHash)
                }
                Updaters.set(composer, mod, NodeSetters.SET_MODIFIER); val fillWidth = androidx.compose.foundation.layout.c_2.a;
                val spaceBetween = Arrangements.SPACE_BETWEEN;
                // Header row: the title at one end and the points pill at the other, vertically
                // centered.
                val rowPolicy = RowPolicies.rowPolicy(spaceBetween, Alignments.CENTER_VERTICALLY, composer, 54)
                val hash2 = composer.compoundKeyHash;
                val scope1 = composer.currentLocalMap()
                val mod3 = ModifierMaterializer.materialize(composer, fillWidth)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope1, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash2) {
                    io.ktor.client.plugins.sse.c_2.p(hash2, composer, hash2, setKeyHash)
                }
                Updaters.set(composer, mod3, NodeSetters.SET_MODIFIER)
                Texts.text(
                    "\u062f\u0639\u0648\u062a \u062f\u0648\u0633\u062a\u0627\u0646", null, 0, 0, null, null, null, 0,
                    null, null, 0, 0, false, 0, 0, null, Widgets.typeScale(composer).titleMedium,
                    composer, 6, 0, 65534,
                )
                // Pill modifier: clipped to a 999.dp rounded shape, filled with
                // secondaryContainer, then spaced by MEDIUM and TINY.
                val mod4 = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.b(
                        modifierCompanion.clip(RoundedCornerShape(999.dp)),
                        Widgets.palette(composer).secondaryContainer,
                        rectangle,
                    ),
                    medium,
                    Spacing.TINY,
                );
                // The pill box aligns its one child, the points text, to the top start.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                val hash3 = composer.compoundKeyHash;
                val scope3 = composer.currentLocalMap()
                val mod5 = ModifierMaterializer.materialize(composer, mod4);
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope3, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash3) {
                    io.ktor.client.plugins.sse.c_2.p(hash3, composer, hash3, setKeyHash)
                }
                Updaters.set(composer, mod5, NodeSetters.SET_MODIFIER)
                // primaryArg must be a ReferralSummary; its points, rates, counts and code all
                // feed the texts below.
                val referralSummary = primaryArg as ReferralSummary
                // The points text is built from a fixed prefix glyph, the formatted points value
                // and a fixed suffix.
                val pointsText = io.ktor.client.plugins.sse.c_2.k(
                    "\u2b50 ", TextFormats.formatNumber(referralSummary.points),
                    " \u0627\u0645\u062a\u06cc\u0627\u0632",
                )
                val pointsStyle = Widgets.typeScale(composer).labelLarge;
                val bold = FontWeights.BOLD
                // Points are drawn bold in onSecondaryContainer, the palette color paired with the
                // pill's secondaryContainer fill.
                Texts.text(
                    pointsText, null, Widgets.palette(composer).onSecondaryContainer, 0, null, bold, null, 0,
                    null, null, 0, 0, false, 0, 0, null, pointsStyle, composer, 196608, 0,
                    65498,
                )
                // The first end(true) closes the pill box and the second closes the header row.
                composer.end(true); composer.end(true)
                val hintStyle = Widgets.typeScale(composer).bodySmall;
                val muted = AppColors.MUTED_TEXT
                Texts.text(
                    "\u062f\u0648\u0633\u062a\u0627\u062a \u0631\u0648 \u062f\u0639\u0648\u062a \u06a9\u0646\u061b \u0628\u0627 \u0647\u0645 \u0632\u0648\u062f\u062a\u0631 \u0628\u0647 \u062d\u062f \u0646\u0635\u0627\u0628 \u0645\u06cc\u200c\u0631\u0633\u06cc\u062f \u0648 \u0642\u06cc\u0645\u062a \u0639\u0645\u062f\u0647 \u0642\u0637\u0639\u06cc \u0645\u06cc\u0634\u0647.",
                    null, muted, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, hintStyle, composer, 6,
                    0, 65530,
                )
                // This rules line embeds two formatted numbers between fixed text pieces:
                // pointsPerInvite first, then pointsPerFirstOrder. For example, values 10 and 50
                // appear in that order.
                Texts.text(
                    "\u0628\u0631\u0627\u06cc \u0647\u0631 \u062f\u0639\u0648\u062a \u0645\u0648\u0641\u0642 "
                        + TextFormats.formatNumber(referralSummary.pointsPerInvite)
                        + " \u0627\u0645\u062a\u06cc\u0627\u0632 \u0648 \u0628\u0627 \u0627\u0648\u0644\u06cc\u0646 \u0633\u0641\u0627\u0631\u0634\u0650 \u0647\u0631 \u062f\u0648\u0633\u062a "
                        + TextFormats.formatNumber(referralSummary.pointsPerFirstOrder)
                        + " \u0627\u0645\u062a\u06cc\u0627\u0632 \u0645\u06cc\u200c\u06af\u06cc\u0631\u06cc.",
                    null, muted, 0, null, null, null, 0, null, null, 0, 0, false, 0,
                    0, null, Widgets.typeScale(composer).bodySmall, composer, 0, 0, 65530,
                )
                // Stats row, spaced SMALL and top-aligned.
                val rowPolicy1 = RowPolicies.rowPolicy(Arrangements.spacedBy(Spacing.SMALL), Alignments.TOP, composer, 0)
                val hash4 = composer.compoundKeyHash;
                val scope4 = composer.currentLocalMap()
                val mod6 = ModifierMaterializer.materialize(composer, fillWidth)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, rowPolicy1, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope4, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash4) {
                    io.ktor.client.plugins.sse.c_2.p(hash4, composer, hash4, setKeyHash)
                }
                Updaters.set(composer, mod6, NodeSetters.SET_MODIFIER)
                // Both stat cards get the same weight modifier from the row scope, so they split
                // the row width equally; they show invitedCount and orderedCount.
                StatCards.statCard(
                    TextFormats.formatNumber(referralSummary.invitedCount), "\u062f\u0639\u0648\u062a\u200c\u0634\u062f\u0647", rowScope.weight(
                        modifierCompanion,
                        true,
                    ), composer, 48,
                )
                StatCards.statCard(
                    TextFormats.formatNumber(referralSummary.orderedCount), "\u0633\u0641\u0627\u0631\u0634 \u062f\u0627\u062f\u0647", rowScope.weight(
                        modifierCompanion,
                        true,
                    ), composer, 48,
                )
                // Closes the stats row.
                composer.end(true)
                // Code box fill: clipped to the small theme shape and filled with CODE_BACKGROUND.
                // The border below reuses that small shape, so the outline and the fill share the
                // same corners.
                val mod7 = androidx.compose.foundation.a_2.b(
                    fillWidth.clip(Widgets.shapeScale(composer).small),
                    AppColors.CODE_BACKGROUND,
                    rectangle,
                );
                val outline = AppColors.OUTLINE
                val smallShape = Widgets.shapeScale(composer).small;
                // A 1.dp border in the OUTLINE color, converted from its packed value to a Color,
                // followed by MEDIUM spacing on both axes.
                val mod8 = androidx.compose.foundation.layout.a_2.h(
                    mod7.border(
                        1.dp, SolidColor(
                            Color(outline.toULong()),
                        ), smallShape,
                    ), medium, medium,
                );
                // Row that pushes the label and the referral code to opposite ends, vertically
                // centered.
                val rowPolicy3 = RowPolicies.rowPolicy(spaceBetween, Alignments.CENTER_VERTICALLY, composer, 54)
                val hash5 = composer.compoundKeyHash;
                val scope5 = composer.currentLocalMap()
                val mod9 = ModifierMaterializer.materialize(composer, mod8)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updaters.set(composer, rowPolicy3, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(composer, scope5, NodeSetters.SET_LOCALS)
                if (composer.inserting || composer.rememberedValue() != hash5) {
                    io.ktor.client.plugins.sse.c_2.p(hash5, composer, hash5, setKeyHash)
                }
                Updaters.set(composer, mod9, NodeSetters.SET_MODIFIER)
                Texts.text(
                    "\u06a9\u062f \u062f\u0639\u0648\u062a\u062a", null, muted, 0, null, null, null, 0, null, null, 0, 0, false, 0,
                    0, null, Widgets.typeScale(composer).bodySmall, composer, 6, 0, 65530,
                )
                val codeStyle = Widgets.typeScale(composer).titleMedium;
                val codeColor = Widgets.palette(composer).primary
                // The referral code in the palette's primary color, bold, titleMedium.
                Texts.text(
                    referralSummary.code, null, codeColor, 0, null, bold, null, 0,
                    null, null, 0, 0, false, 0, 0, null, codeStyle, composer, 196608,
                    0, 65498,
                )
                // Closes the code row.
                composer.end(true)
                val buttonShape = Widgets.shapeScale(composer).medium;
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 50);
                composer.startReplaceGroup(373232796)
                val context = secondaryArg as Context;
                // The callback is rebuilt when the summary changed by equality or the context
                // changed by identity. The or evaluates both checks, so each always consumes its
                // slot. secondaryArg must be a Context.
                val changed = composer.changed(referralSummary) or composer.changedInstance(context);
                var cached = composer.rememberedValue()
                if (changed || cached === emptyKey) {
                    // The callback captures both the summary and the context, so a click uses the
                    // values from the composition that built it.
                    cached = ReferralCallback(17, referralSummary, context)
                    composer.updateRememberedValue(cached)
                }; val onClick = cached as () -> Unit; composer.end(false)
                // Filled button in the medium theme shape, with ReferralLambdas.BUTTON_CONTENT as
                // its content. The end(true) after it closes the outer column of this branch.
                Widgets.button(
                    onClick,
                    buttonModifier,
                    false,
                    buttonShape,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ReferralLambdas.BUTTON_CONTENT,
                    composer,
                    805306416,
                    500,
                ); composer.end(true)
            }; return unit
        }
        }
    }
}

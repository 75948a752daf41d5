/*
 * Provides the composable bodies of an admin panel through one class whose kind field, set by
 * whichever of its four constructors runs, selects the branch in invoke. All constructors store
 * their arguments in the same six untyped fields, so each branch casts those fields back to the
 * types its own constructor stored, and a field means something different for each kind. invoke
 * takes the Composer and a changed-flags mask, skips when allowed, and otherwise builds layout
 * nodes by hand: it computes a measure policy, creates or reuses a node, then writes the policy,
 * composition locals, compound key hash and modifier in that order. Callbacks handed to buttons,
 * text fields and lists are kept in the composer's remembered slots and rebuilt only when the
 * inputs they are keyed on change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import actions.StateAction
import androidx.compose.ui.Modifier as FillElement
import layout.HorizontalAlignElement
import layoutbasics.LayoutWeightElement
import composable.ComposableLambdas
import dashboard.ChipsContent
import dashboard.DashboardLambdas
import dashboard.DecisionLabels
import dashboard.LaunchAction
import app.ui2.ResetWithdrawalAction as WithdrawalDecision
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import format.Formats
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.SnackbarHostState
import io.ktor.client.plugins.sse.c_2
import ir.velmetix.app.data.AdminWithdrawal
import kotlinx.coroutines.CoroutineScope
import layout.Arrangements
import layout.ColumnPolicies
import layout.Flows
import layout.RowPolicies
import lazy.LazyLists
import app.compose.ui.AppText
import app.compose.ui.AppTextField
import app.compose.ui.AppTheme
import app.compose.ui.AppTypography
import app.compose.ui.ThemeColors
import material.ThemeColorsLocal
import androidx.compose.material3.Shapes
import material.ThemeShapesLocal
import app.compose.ui.TypographyLocal
import modifier.Alignments
import modifier.BaseModifier
import modifier.ModifierMaterializer
import node.NodeOps
import runtime.Composer
import runtime.Composers
import runtime.MutableState
import runtime.Updater
import runtime.canSkip
import runtime.currentLocalMap
import runtime.end
import layout.columnTop
import layout.spaceBetween
import layout.spacedBy
import layout.start
import androidx.compose.foundation.b
import theme.Dimens
import theme.Palette

/**
 * Composable bodies of the admin panel, chosen by [kind]:
 * 0 category picker, 1 withdrawal card, 2 launch button, other values the conversation list.
 */
class AdminSectionContent : (Any?, Any?) -> Any? {
    /**
     * Fixed per constructor: 1 for the withdrawal card, 0 for the category picker, 2 for the
     * launch button and 3 for the conversation list. Kind 3 is handled by the else branch of
     * invoke.
     */
    val kind: Int
    /**
     * This field and the five after it are shared slots filled by every constructor. A cast in
     * invoke only holds for an instance built by the constructor that matches its kind.
     */
    val subject: Any?
    val primaryState: Any?
    val secondaryState: Any?
    val context: Any?
    val selection: Any?
    val handler: Any?

    constructor(
        withdrawal: AdminWithdrawal,
        approveState: MutableState<*>,
        busyState: MutableState<*>,
        dialogState: MutableState<*>,
        processingState: MutableState<*>,
        rejectState: MutableState<*>,
    ) {
        // The approve and reject states go to primaryState and handler, and the busy and dialog
        // states are passed to both actions. selection holds the state whose value is compared
        // with the withdrawal id to disable both buttons.
        kind = 1
        subject = withdrawal
        primaryState = approveState
        secondaryState = busyState
        context = dialogState
        selection = processingState
        handler = rejectState
    }

    constructor(
        items: List<*>,
        selected: String,
        onSelect: Function1<*, *>,
        target: String,
        queryState: MutableState<*>,
        closeState: MutableState<*>,
    ) {
        // In the picker, items, selected, onSelect and target are compared on each composition to
        // decide whether the list content is rebuilt. The two states are read or captured
        // directly.
        kind = 0
        subject = items
        context = selected
        handler = onSelect
        selection = target
        primaryState = queryState
        secondaryState = closeState
    }

    constructor(
        conversations: List<*>,
        messages: List<*>,
        participants: List<*>,
        messageContent: Function4<*, *, *, *, *>,
        activeId: String,
        onOpen: Function1<*, *>,
    ) {
        // In the conversation list, selection holds the messages and primaryState the
        // participants. Both are passed to sectionList together with the Function4 kept in
        // secondaryState.
        kind = 3
        subject = conversations
        selection = messages
        primaryState = participants
        secondaryState = messageContent
        context = activeId
        handler = onOpen
    }

    constructor(
        scope: CoroutineScope,
        nameState: MutableState<*>,
        valueState: MutableState<*>,
        loadingState: MutableState<*>,
        hostState: SnackbarHostState,
        resultState: MutableState<*>,
    ) {
        // For the launch button, only the scope and the snackbar host state decide when the click
        // action is rebuilt. The four MutableStates are just captured by that action.
        kind = 2
        subject = scope
        context = hostState
        primaryState = nameState
        secondaryState = valueState
        selection = loadingState
        handler = resultState
    }

    /**
     * Returns Unit for every kind. The skip test masks only the two low bits: a mask of 2 may skip
     * when the composer allows it, while 0, 1 or 3 always compose the body.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // This is the sentinel that rememberedValue returns for an unset slot. Every remember step
        // below compares against it by identity to know whether to build and store a new value.
        val empty = Composers.empty
        when (kind) {
            0 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val limited = androidx.compose.foundation.layout.c_2.e(fillWidth, 0.0f, 560f, 1)
                    // The shapes local is read twice: its large shape clips the container, and its
                    // medium shape is used for the search field.
                    val shapesLocal = ThemeShapesLocal.local
                    val container = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.a_2.b(
                            limited.clip((composer.consume(shapesLocal) as Shapes).large),
                            (composer.consume(ThemeColorsLocal.local) as ThemeColors).surface,
                            RectangleShape,
                        ),
                        Dimens.spaceXLarge,
                    )
                    // Node setup order: compute the policy, capture the key hash, locals and
                    // materialized modifier, then call startReusableNode and either create a node
                    // while inserting or reuse the existing one.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(Dimens.spaceMedium), Alignments.start, composer, 6,
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, container)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The policy, locals, key hash and modifier are written to the node in this
                    // order on every composition that is not skipped.
                    Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is applied again only while inserting, or when the remembered
                    // value differs from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    val typographyLocal = TypographyLocal.local
                    AppText.text(
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as AppTypography).titleMedium, composer, 6, 0, 65534,
                    )
                    val queryState = primaryState as MutableState<*>
                    val query = queryState.value as String
                    val fieldShape = (composer.consume(shapesLocal) as Shapes).medium
                    // The query callback is built only when the slot is empty, with no change
                    // check. It therefore keeps the queryState it captured first, even if a later
                    // instance carries another one.
                    composer.startReplaceGroup(1551437299)
                    var onQueryChange = composer.rememberedValue()
                    if (onQueryChange === empty) {
                        onQueryChange = StateUpdater(6, queryState)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    val onValueChange = onQueryChange as Function1<*, *>
                    composer.end(false)
                    AppTextField.outlined(
                        query, onValueChange, fillWidth, false, false, null, null, PickerLambdas.searchPlaceholder,
                        PickerLambdas.searchIcon, null, null, null, null, false, null, null, null, true, 0, 0, null,
                        fieldShape, null, composer, 113246640, 12582912, 0, 6159992,
                    )
                    // An empty list adds a muted notice under the search field. The lazy column
                    // below is emitted in both cases.
                    composer.startReplaceGroup(1551449174)
                    val items = subject as List<*>
                    if (items.isEmpty()) {
                        val bodySmall = (composer.consume(typographyLocal) as AppTypography).bodySmall
                        AppText.text(
                            "\u062f\u0633\u062a\u0647\u200c\u0627\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.",
                            null, Palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodySmall, composer, 390, 0, 65530,
                        )
                    }
                    composer.end(false)
                    // With the constant 1.0 this check always passes, and coerceAtMost leaves the
                    // weight at 1.0.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val listModifier = fillWidth.then(LayoutWeightElement(weight, false))
                    val spacing = Arrangements.spacedBy(2f)
                    // The list content is rebuilt when items differ by instance, when selected,
                    // onSelect or target differ by equality, or when the slot is empty. closeState
                    // is captured but not compared, so a new closeState alone does not rebuild the
                    // content.
                    composer.startReplaceGroup(1551462022)
                    val itemsChanged = composer.changedInstance(items)
                    val selected = context as String
                    val selectedChanged = itemsChanged or composer.changed(selected)
                    val onSelect = handler as Function1<*, *>
                    val callbackChanged = selectedChanged or composer.changed(onSelect)
                    val target = selection as String
                    val anyChanged = callbackChanged or composer.changed(target)
                    var listContent = composer.rememberedValue()
                    val closeState = secondaryState as MutableState<*>
                    if (anyChanged || listContent === empty) {
                        listContent = CategoryListContent(items, selected, onSelect, closeState, target)
                        composer.updateRememberedValue(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    composer.end(false)
                    LazyLists.lazyColumn(listModifier, null, null, false, spacing, null, null, false, content, composer, 24576, 238)
                    // Like the query callback, the close action is remembered once with the
                    // closeState it first sees, and its slot is never refreshed afterwards.
                    composer.startReplaceGroup(1551536693)
                    var onClose = composer.rememberedValue()
                    if (onClose === empty) {
                        onClose = StateAction(3, closeState)
                        composer.updateRememberedValue(onClose)
                    }
                    val closeClick = onClose as Function0<*>
                    composer.end(false)
                    val centered = Alignments.centerHorizontally
                    AppTheme.textButton(
                        closeClick, HorizontalAlignElement(centered), false, null, null, null, null, null, null,
                        PickerLambdas.closeLabel, composer, 805306374, 508,
                    )
                    // Pairs with the startReusableNode of the picker column, closing it after the
                    // close button.
                    composer.end(true)
                }
            }
            1 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The withdrawal card is an outer column containing a header row with the
                    // amount and status badge, the meta and sheba lines, optional tracking and
                    // rejection lines, and, for open requests, a row with two buttons.
                    val base = BaseModifier.instance
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val padded = androidx.compose.foundation.layout.a_2.g(fillWidth, Dimens.spaceLarge)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updater.set(composer, columnModifier, setModifier)
                    // The header row reuses the factory and setters fetched for the column. Its
                    // node is closed by end(true) right after the status badge.
                    val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocals = composer.currentLocalMap()
                    val headerModifier = ModifierMaterializer.materialize(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, headerPolicy, setMeasurePolicy)
                    Updater.set(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        c_2.p(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Updater.set(composer, headerModifier, setModifier)
                    val withdrawal = subject as AdminWithdrawal
                    AdminWidgets.cardTitle(Formats.formatAmount(withdrawal.amount), null, false, composer, 0, 6)
                    val status = withdrawal.status
                    // The status is looked up in the label map. An unknown or unmapped status
                    // shows the raw status string instead.
                    val statusLabel = (Formats.statusLabels as Map<*, *>)[status] as String?
                    AdminWidgets.statusBadge(status, statusLabel ?: status, composer, 0)
                    composer.end(true)
                    val userName = Formats.userName(withdrawal.userFirstName, withdrawal.userLastName)
                    // When userName returns null, a fixed fallback word is used. A null phone
                    // shows a dash before digit localization.
                    val who = userName ?: "\u06a9\u0627\u0631\u0628\u0631"
                    val phone = withdrawal.userPhone
                    // Joins name, phone and formatted creation date with middle dots, localizing
                    // the digits of the phone only.
                    val meta = who + " \u00b7 " + Formats.localizeDigits(phone ?: "\u2014") + " \u00b7 " +
                        Formats.formatDate(withdrawal.createdAt)
                    val metaStyle = AppTheme.typography(composer).labelSmall
                    val metaColor = AppTheme.colors(composer).onSurfaceVariant
                    val gap = Dimens.spaceSmall
                    AppText.text(
                        meta, androidx.compose.foundation.layout.a_2.k(base, 0.0f, gap, 0.0f, 0.0f, 13), metaColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, metaStyle, composer, 48, 0, 65528,
                    )
                    val sheba = Formats.localizeDigits(withdrawal.iban)
                    val holder = withdrawal.bankAccountName
                    // The holder part is appended only when bankAccountName is non-null. Otherwise
                    // an empty string is passed in its place.
                    val holderPart = holder?.let { " \u00b7 \u0635\u0627\u062d\u0628 \u062d\u0633\u0627\u0628: " + it } ?: ""
                    val shebaLine = c_2.k("\u0634\u0628\u0627: ", sheba, holderPart)
                    val shebaStyle = AppTheme.typography(composer).labelSmall
                    AppText.text(
                        shebaLine, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, shebaStyle, composer, 0, 0, 65530,
                    )
                    // A null or blank refId or rejectionReason counts as absent, so each optional
                    // line below appears only when its text is non-blank.
                    var rejection: String? = null
                    var tracking: String? = withdrawal.refId
                    if (tracking == null || tracking.isBlank()) {
                        tracking = null
                    }
                    // Each optional line has its own replace group with a constant key. Showing or
                    // hiding it therefore leaves the groups of later content where they are.
                    composer.startReplaceGroup(-1589712560)
                    if (tracking != null) {
                        val trackingLine = c_2.j("\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc: ", Formats.localizeDigits(tracking))
                        val trackingStyle = AppTheme.typography(composer).labelSmall
                        AppText.text(
                            trackingLine, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, trackingStyle, composer, 0, 0, 65530,
                        )
                    }
                    composer.end(false)
                    val reason = withdrawal.rejectionReason
                    if (reason != null && !reason.isBlank()) {
                        rejection = reason
                    }
                    composer.startReplaceGroup(-1589700255)
                    if (rejection != null) {
                        val reasonLine = "\u062f\u0644\u06cc\u0644 \u0631\u062f: " + rejection
                        val reasonStyle = AppTheme.typography(composer).labelSmall
                        // The rejection line uses the danger palette color, while the other detail
                        // lines use onSurfaceVariant.
                        AppText.text(
                            reasonLine, null, Palette.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, reasonStyle, composer, 384, 0, 65530,
                        )
                    }
                    composer.end(false)
                    composer.startReplaceGroup(-1589693917)
                    // Only open requests get the two decision buttons
                    if (status == "pending" || status == "processing") {
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0f, gap, 0.0f, 0.0f, 13)
                        val actionPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 6)
                        val actionKeyHash = composer.compoundKeyHash
                        val actionLocals = composer.currentLocalMap()
                        val actionModifier = ModifierMaterializer.materialize(composer, rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, actionPolicy, setMeasurePolicy)
                        Updater.set(composer, actionLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != actionKeyHash) {
                            c_2.p(actionKeyHash, composer, actionKeyHash, setKeyHash)
                        }
                        Updater.set(composer, actionModifier, setModifier)
                        // The approve action is rebuilt only when the withdrawal changes. The
                        // states are captured at build time, so a new state object alone does not
                        // refresh the action. Approve and reject share busyState and dialogState
                        // and differ in their own state and in the last argument, 0 for approve
                        // and 1 for reject.
                        composer.startReplaceGroup(-170884221)
                        val approveChanged = composer.changed(withdrawal)
                        var approveAction = composer.rememberedValue()
                        val busyState = secondaryState as MutableState<*>
                        val dialogState = context as MutableState<*>
                        if (approveChanged || approveAction === empty) {
                            val approveState = primaryState as MutableState<*>
                            approveAction = WithdrawalDecision(withdrawal, approveState, busyState, dialogState, 0)
                            composer.updateRememberedValue(approveAction)
                        }
                        val onApprove = approveAction as Function0<*>
                        composer.end(false)
                        val processingState = selection as MutableState<*>
                        // Both buttons are disabled while processingState holds this withdrawal's
                        // id. For example, a value equal to id gives enabled false, while null or
                        // another id keeps them enabled.
                        val processingId = processingState.value as String?
                        val id = withdrawal.id
                        AppTheme.button(
                            onApprove, null, processingId != id, AppTheme.shapes(composer).medium, null, null, null,
                            null, null, DecisionLabels.approve, composer, 805306368, 498,
                        )
                        // Reads the state a second time instead of reusing processingId. Both
                        // reads happen in the same composition pass.
                        val rejectEnabled = (processingState.value as String?) != id
                        val rejectModifier = androidx.compose.foundation.layout.a_2.k(base, gap, 0.0f, 0.0f, 0.0f, 14)
                        val rejectShape = AppTheme.shapes(composer).medium
                        composer.startReplaceGroup(-170873466)
                        val rejectChanged = composer.changed(withdrawal)
                        var rejectAction = composer.rememberedValue()
                        if (rejectChanged || rejectAction === empty) {
                            val rejectState = handler as MutableState<*>
                            rejectAction = WithdrawalDecision(withdrawal, rejectState, busyState, dialogState, 1)
                            composer.updateRememberedValue(rejectAction)
                        }
                        val onReject = rejectAction as Function0<*>
                        composer.end(false)
                        AppTheme.button(
                            onReject, rejectModifier, rejectEnabled, rejectShape, null, null, null, null, null,
                            DecisionLabels.reject, composer, 805306416, 496,
                        )
                        // Closes the action row. The following end(false) closes the replace group
                        // for the status check, and end(true) closes the card column.
                        composer.end(true)
                    }
                    composer.end(false)
                    composer.end(true)
                }
            }
            2 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(61076208)
                    // The click action is rebuilt when the scope or host state instance changes,
                    // or when the slot is empty. The name, value, loading and result states are
                    // only captured and are not compared.
                    val changed = composer.changedInstance(subject as CoroutineScope) or
                        composer.changedInstance(context as SnackbarHostState)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        val loadingState = selection as MutableState<*>
                        val resultState = handler as MutableState<*>
                        val nameState = primaryState as MutableState<*>
                        val valueState = secondaryState as MutableState<*>
                        val hostState = context as SnackbarHostState
                        val scope = subject as CoroutineScope
                        onClick = LaunchAction(scope, nameState, valueState, hostState, loadingState, resultState)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.end(false)
                    // The remembered action is the button's only callback. The label comes from
                    // DashboardLambdas, and no modifier is passed.
                    AppTheme.textButton(
                        action, null, false, null, null, null, null, null, null, DashboardLambdas.launchLabel,
                        composer, 805306368, 510,
                    )
                }
            }
            else -> {
                val composer = o as Composer
                if ((3 and (o1 as Number).toInt()) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The conversation column holds a bold title, then either a muted notice for
                    // an empty list or the chip flow followed by the section list.
                    val padded = androidx.compose.foundation.layout.a_2.g(BaseModifier.instance, Dimens.spaceLarge)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(Dimens.spaceMedium), Alignments.start, composer, 0,
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    val typographyLocal = TypographyLocal.local
                    val titleStyle = (composer.consume(typographyLocal) as AppTypography).titleSmall
                    AppText.text(
                        "\u06af\u0641\u062a\u06af\u0648\u0647\u0627", null, 0L, 0L, null, FontWeight.Bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502,
                    )
                    val conversations = subject as List<*>
                    // The empty and non-empty cases use different replace group keys. Switching
                    // between them replaces the content group instead of updating it in place.
                    if (conversations.isEmpty()) {
                        composer.startReplaceGroup(839454240)
                        val bodySmall = (composer.consume(typographyLocal) as AppTypography).bodySmall
                        AppText.text(
                            "\u0647\u0646\u0648\u0632 \u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0634\u0631\u0648\u0639 \u0646\u0634\u062f\u0647.",
                            null, Palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodySmall, composer, 6, 0, 65530,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(839598948)
                        // The same 6f gap is used both between chips in a row and between wrapped
                        // rows.
                        val chipGap = 6f
                        val horizontal = Arrangements.spacedBy(chipGap)
                        val vertical = Arrangements.spacedBy(chipGap)
                        val activeId = context as String
                        val onOpen = handler as Function1<*, *>
                        // The chip content is stored through ComposableLambdas.remember under a
                        // fixed key. It receives the conversations, the active id and the open
                        // callback.
                        Flows.flowRow(
                            null, horizontal, vertical, 0, 0, null,
                            ComposableLambdas.remember(1311534515, ChipsContent(conversations, activeId, onOpen, 1), composer),
                            composer, 1573296, 57,
                        )
                        // Receives the messages, the participants, the flag true and the message
                        // composable, which are cast from the slots the kind 3 constructor filled.
                        AdminWidgets.sectionList(
                            selection as List<*>, primaryState as List<*>, true,
                            secondaryState as Function4<*, *, *, *, *>, composer, 384,
                        )
                        composer.end(false)
                    }
                    // Pairs with the startReusableNode of the conversation column, closing it
                    // after either case.
                    composer.end(true)
                }
            }
        }
        // Every branch, whether it skipped or composed, ends here and returns Unit.
        return Unit
    }
}

/*
 * Renders one row of an admin list for three kinds of record: a canned message, a KYC row or a
 * delivery point. Each constructor stores its record in item, sets a matching kind and keeps the
 * state holders and callbacks that row needs. invoke checks its flag bits and then dispatches on
 * kind to one of three private render methods. Each render method opens nested row and column
 * nodes with the same step sequence, fills them with text, badges and buttons, and closes every
 * group and node it opened. Click handlers are read back from p.K() and rebuilt only when a keyed
 * input changes or the value read is the N.l_2.a marker.
 */
package app.ui2

import app.ui.support.StatusBadges as CheckoutUiKt
import app.ui.ItemContent
import a3.ItemStateAction
import androidx.compose.ui.Modifier as FillElement
import theme.AppColors
import theme.Dimens
import d2.StringUtils
import K.c
import K.f
import K.i
import K.l
import K.o
import K.q
import androidx.compose.ui.text.font.FontWeight
import N.B
import N.O
import N.O_3
import N.P
import N.K
import N.T
import N.X
import N.d0
import N.f
import N.g0
import N.getValue
import N.h
import N.k
import N.l
import N.m
import N.p
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminKycRow
import ir.velmetix.app.data.DeliveryPoint
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Admin list item: one class whose invoke renders a canned message, a KYC row,
 * or a delivery point depending on [kind].
 */
class AdminListItem : (Any?, Any?) -> Any? {
    /**
     * Selects the renderer in invoke: 0 for a canned message, 1 for a KYC row, and any other value
     * (2 here) for a delivery point. Only the constructors set it, each together with the matching
     * item type.
     */
    val kind: Int
    /**
     * Each render method casts this back to its kind's record type. Every constructor pairs kind
     * with its own record type, so the casts match; a mismatched pair would throw
     * ClassCastException.
     */
    val item: Any
    /**
     * Captured by the first canned-message button's action, by the KYC documents callback and by
     * the delivery-point edit action.
     */
    val onEdit: N.c0_2
    /**
     * Holds a CoroutineScope for kinds 0 and 1, but the nameState holder for kind 2.
     * renderDeliveryPoint casts it to N.c0_2 and the other renderers cast it to CoroutineScope, so
     * the field name fits only the first two kinds.
     */
    val scope: Any
    /**
     * Holds a Y1.s3 for kinds 0 and 1 and the phoneState holder for kind 2; each renderer casts it
     * to match.
     */
    val viewModel: Any
    /**
     * Passed into the second canned-message action, the KYC approve action and the delivery-point
     * edit action.
     */
    val statusState: N.c0_2
    /**
     * Captured by the third canned-message button, the KYC reject action and the delivery-point
     * edit action.
     */
    val noteState: N.c0_2
    /**
     * Its value is compared with the item's id to disable the canned-message and KYC buttons. For
     * example, a value of "7" with id "7" disables them, while null leaves them enabled. It is
     * also passed to the delivery-point edit action.
     */
    val draftState: N.c0_2
    /**
     * An N.g0_2 for kinds 0 and 1, used by the launch actions. For kind 2 it holds the
     * addressState holder, which the delete action receives.
     */
    val selectedState: Any

    /**
     * Builds a canned-message row (kind 0). Its parameter order differs from the KYC constructor,
     * though both fill the same fields.
     */
    constructor(
        message: AdminCannedMessage,
        scope: CoroutineScope,
        viewModel: Y1.s3,
        onEdit: N.c0_2,
        draftState: N.c0_2,
        selectedState: N.g0_2,
        statusState: N.c0_2,
        noteState: N.c0_2,
    ) {
        kind = 0
        item = message
        this.scope = scope
        this.viewModel = viewModel
        this.onEdit = onEdit
        this.draftState = draftState
        this.selectedState = selectedState
        this.statusState = statusState
        this.noteState = noteState
    }

    /**
     * Builds a KYC row (kind 1) with the same set of holders as the canned-message constructor.
     */
    constructor(
        row: AdminKycRow,
        onEdit: N.c0_2,
        scope: CoroutineScope,
        viewModel: Y1.s3,
        draftState: N.c0_2,
        statusState: N.c0_2,
        selectedState: N.g0_2,
        noteState: N.c0_2,
    ) {
        kind = 1
        item = row
        this.onEdit = onEdit
        this.scope = scope
        this.viewModel = viewModel
        this.draftState = draftState
        this.statusState = statusState
        this.selectedState = selectedState
        this.noteState = noteState
    }

    /**
     * Builds a delivery-point row (kind 2). It takes no scope or view model, so nameState,
     * phoneState and addressState are stored in scope, viewModel and selectedState.
     */
    constructor(
        point: DeliveryPoint,
        onEdit: N.c0_2,
        draftState: N.c0_2,
        statusState: N.c0_2,
        noteState: N.c0_2,
        nameState: N.c0_2,
        phoneState: N.c0_2,
        addressState: N.c0_2,
    ) {
        kind = 2
        item = point
        this.onEdit = onEdit
        this.draftState = draftState
        this.statusState = statusState
        this.noteState = noteState
        this.scope = nameState
        this.viewModel = phoneState
        this.selectedState = addressState
    }

    /**
     * Called with a composer and an int of flags. Both arguments are cast, so arguments of any
     * other type throw ClassCastException. The method returns Unit on its only exit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as N.p_2
        val bits = (p2 as Number).toInt()
        // When the low two bits equal 2 and composer.B() returns true, the method calls O() and
        // renders nothing. For example, flags 6 give 6 and 3 = 2 and take this path if B() is
        // true; flags 7 give 3 and always render.
        if ((bits and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // Any kind other than 0 or 1 falls through to the delivery-point renderer.
            when (kind) {
                0 -> renderCannedMessage(composer)
                1 -> renderKycRow(composer)
                else -> renderDeliveryPoint(composer)
            }
        }
        return Unit
    }

    /**
     * Lays out a padded column holding the title, a badge row, an optional choices line and an
     * end-aligned row of three buttons. Each group opened with p.T is closed by p.p(false), and
     * each of the three nodes by p.p(true): the badge row after its badges, then the buttons row
     * and the outer column at the end. Moving any close breaks this pairing.
     */
    private fun renderCannedMessage(p: N.p_2) {
        val empty = N.l_2.a
        val modifier = Modifier
        val paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.pad)
        val gap = Dimens.gap
        // outer column node
        val columnPolicy = u.s_2.a(Arrangement.spacedBy(gap.dp), Alignment.Start, p, 6)
        val columnHash = p.P
        val columnLocals = p.m()
        val columnModifier = p.materialize(paddedModifier)
        val createNode = x0.j_2.b
        p.X()
        // O_3 decides whether a node is created through createNode or whether g0() is called
        // instead.
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        val setMeasurePolicy = x0.j_2.f
        N.d_2.N(p, columnPolicy, setMeasurePolicy)
        val setLocals = x0.j_2.e
        N.d_2.N(p, columnLocals, setLocals)
        val setHash = x0.j_2.g
        // Unlike the other setters, which are always passed to N.d_2.N, the hash setter runs only
        // when O_3 is set or p.K() differs from the hash.
        if (p.O_3 || p.K() != columnHash) {
            io.ktor.client.plugins.sse.c_2.p(columnHash, p, columnHash, setHash)
        }
        val setModifier = x0.j_2.d
        N.d_2.N(p, columnModifier, setModifier)
        // The cast succeeds because only the kind-0 constructor leads here.
        val message = item as AdminCannedMessage
        val title = message.text
        val typographyLocal = K.D1_2.a
        val titleStyle = (p.k(typographyLocal) as K.C1_2).l
        // The title color is chosen inside its own group: active messages take the q color read
        // through K.Q_2.a, and inactive ones take AppColors.muted.
        p.T(1698387060)
        val enabled = message.isActive
        val titleColor = if (enabled) (p.k(K.Q_2.a) as K.O_2).q else AppColors.muted
        p.p(false)
        K.v1_2.b(
            title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, p, 0, 0, 65530
        )
        // badge row node
        val verticalAlignment = Alignment.Top
        val badgePolicy = u.e0_2.b(Arrangement.spacedBy(gap.dp), verticalAlignment, p, 6)
        val badgeHash = p.P
        val badgeLocals = p.m()
        val badgeModifier = p.materialize(modifier)
        p.X()
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        N.d_2.N(p, badgePolicy, setMeasurePolicy)
        N.d_2.N(p, badgeLocals, setLocals)
        if (p.O_3 || p.K() != badgeHash) {
            io.ktor.client.plugins.sse.c_2.p(badgeHash, p, badgeHash, setHash)
        }
        N.d_2.N(p, badgeModifier, setModifier)
        // Active state reuses orderStatusBadge with code "paid" when the message is active and
        // "cancelled" when it is not, each with its own fixed label.
        CheckoutUiKt.orderStatusBadge(
            code = if (enabled) "paid" else "cancelled",
            label = if (enabled) "\u0641\u0639\u0627\u0644" else "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644",
            c = p,
            changed = 0
        )
        p.T(-1902398036)
        val code = message.valueType
        // A valueType of "none" adds no second badge. Otherwise the label comes from
        // CannedMessageUi.typeLabels and falls back to the raw code when the map has no entry, so
        // an unmapped "xyz" appears as "xyz".
        if (!code.equals("none")) {
            val label = (CannedMessageUi.typeLabels as Map<*, *>)[code] as String? ?: code
            CheckoutUiKt.orderStatusBadge(code = "pending", label = label, c = p, changed = 6)
        }
        p.p(false)
        p.p(true)
        val hint = message.choices
        p.T(1698401475)
        // Null or empty choices skip the hint line. Otherwise the choices are joined with the
        // separator shown, so ["a", "b"] becomes "a، b".
        if (hint != null && hint.isNotEmpty()) {
            val text = hint.joinToString(separator = "، ")
            val hintStyle = (p.k(typographyLocal) as K.C1_2).o
            K.v1_2.b(
                text, null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                hintStyle, p, 384, 0, 65530
            )
        }
        p.p(false)
        // buttons row node
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val buttonsPolicy = u.e0_2.b(Arrangement.End, verticalAlignment, p, 6)
        val buttonsHash = p.P
        val buttonsLocals = p.m()
        val buttonsModifier = p.materialize(fillWidth)
        p.X()
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        N.d_2.N(p, buttonsPolicy, setMeasurePolicy)
        N.d_2.N(p, buttonsLocals, setLocals)
        if (p.O_3 || p.K() != buttonsHash) {
            io.ktor.client.plugins.sse.c_2.p(buttonsHash, p, buttonsHash, setHash)
        }
        N.d_2.N(p, buttonsModifier, setModifier)
        p.T(-1902383767)
        // The first button's action is rebuilt only when p.h reports that message changed or the
        // value read is the empty marker. onEdit is captured but is not part of the key.
        val firstChanged = p.h(message)
        var firstAction = p.K()
        if (firstChanged || firstAction === empty) {
            firstAction = MessageStateAction(message, onEdit, 0)
            p.d0(firstAction)
        }
        val firstClick = firstAction as () -> Unit
        p.p(false)
        val busyState = draftState
        val busyId = busyState.getValue() as String?
        val id = message.id
        // Each of the three buttons reads draftState again, and all three are disabled while it
        // holds this message's id.
        val firstEnabled = busyId != id
        val shapesLocal = K.b1_2.a
        K.R0_2.f(
            firstClick, null, firstEnabled, (p.k(shapesLocal) as K.a1_2).c, null, null, null, null, null,
            CannedMessageButtons.primaryLabel, p, 805306368, 498
        )
        val secondEnabled = (busyState.getValue() as String?) != id
        val secondModifier = androidx.compose.foundation.layout.a_2.k(modifier, gap, 0.0f, 0.0f, 0.0f, 14)
        val secondShape = (p.k(shapesLocal) as K.a1_2).c
        p.T(-1902378076)
        val scope = this.scope as CoroutineScope
        val viewModel = this.viewModel as Y1.s3
        // A change in scope, viewModel or message rebuilds the AdminLaunchAction. Kotlin's infix
        // or does not short-circuit, so p.h runs for all three inputs every time.
        val secondChanged = p.h(scope) or p.h(viewModel) or p.h(message)
        var secondAction = p.K()
        if (secondChanged || secondAction === empty) {
            secondAction = AdminLaunchAction(
                message, scope, busyState, viewModel, selectedState as N.g0_2, statusState, 1
            )
            p.d0(secondAction)
        }
        val secondClick = secondAction as () -> Unit
        p.p(false)
        // The second button's label comes from V.g_2.b, applied to an ItemContent built from 3 and
        // the message.
        K.R0_2.f(
            secondClick, secondModifier, secondEnabled, secondShape, null, null, null, null, null,
            V.g_2.b(1895854713, ItemContent(3, message), p), p, 805306416, 496
        )
        val thirdEnabled = (busyState.getValue() as String?) != id
        val thirdModifier = androidx.compose.foundation.layout.a_2.k(modifier, gap, 0.0f, 0.0f, 0.0f, 14)
        val thirdShape = (p.k(shapesLocal) as K.a1_2).c
        p.T(-1902366581)
        val thirdChanged = p.h(message)
        var thirdAction = p.K()
        if (thirdChanged || thirdAction === empty) {
            // Unlike the first button, this action captures noteState and 1 instead of onEdit and
            // 0; it is still keyed on message alone.
            thirdAction = MessageStateAction(message, noteState, 1)
            p.d0(thirdAction)
        }
        val thirdClick = thirdAction as () -> Unit
        p.p(false)
        K.R0_2.f(
            thirdClick, thirdModifier, thirdEnabled, thirdShape, null, null, null, null, null,
            CannedMessageButtons.secondaryLabel, p, 805306416, 496
        )
        // Closes the buttons row, then the outer column.
        p.p(true)
        p.p(true)
    }

    /**
     * Lays out a padded column containing a header row, text lines for documents, contact, IBAN,
     * business, phone ownership and rejection reason, a details card, and an end-aligned row of
     * approve and reject buttons. Group and node closes follow the same pairing as in the
     * canned-message renderer.
     */
    private fun renderKycRow(p: N.p_2) {
        val empty = N.l_2.a
        val rowScope = u.h0_2.a
        val modifier = Modifier
        val paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.pad)
        val gap = Dimens.gap
        // outer column node
        val columnPolicy = u.s_2.a(Arrangement.spacedBy(gap.dp), Alignment.Start, p, 6)
        val columnHash = p.P
        val columnLocals = p.m()
        val columnModifier = p.materialize(paddedModifier)
        val createNode = x0.j_2.b
        p.X()
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        val setMeasurePolicy = x0.j_2.f
        N.d_2.N(p, columnPolicy, setMeasurePolicy)
        val setLocals = x0.j_2.e
        N.d_2.N(p, columnLocals, setLocals)
        val setHash = x0.j_2.g
        if (p.O_3 || p.K() != columnHash) {
            io.ktor.client.plugins.sse.c_2.p(columnHash, p, columnHash, setHash)
        }
        val setModifier = x0.j_2.d
        N.d_2.N(p, columnModifier, setModifier)
        // header row node
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        // The header row spaces name and badge by Dimens.rowGap and centers them vertically. The
        // name gets weight 1, so the badge keeps its own width.
        val headerPolicy = u.e0_2.b(Arrangement.spacedBy(Dimens.rowGap.dp), Alignment.CenterVertically, p, 54)
        val headerHash = p.P
        val headerLocals = p.m()
        val headerModifier = p.materialize(fillWidth)
        p.X()
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        N.d_2.N(p, headerPolicy, setMeasurePolicy)
        N.d_2.N(p, headerLocals, setLocals)
        if (p.O_3 || p.K() != headerHash) {
            io.ktor.client.plugins.sse.c_2.p(headerHash, p, headerHash, setHash)
        }
        N.d_2.N(p, headerModifier, setModifier)
        val row = item as AdminKycRow
        val name = row.legalName
        val nameStyle = K.R0_2.j(p).i
        K.v1_2.b(
            name, with(rowScope) { modifier.weight(1f, true) }, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            nameStyle, p, 0, 0, 65532
        )
        val status = row.status
        // A status with no entry in kycStatusLabels uses the raw status string as the badge label.
        val label = (KycComponentsKt.kycStatusLabels as Map<*, *>)[status] as String? ?: status
        CheckoutUiKt.orderStatusBadge(code = status, label = label, c = p, changed = 0)
        p.p(true)
        p.T(1649663165)
        // The documents line appears only when documents is non-empty; each entry is converted by
        // KycTransforms.documentName.
        if (!row.documents.isEmpty()) {
            p.T(1649666751)
            var transform = p.K()
            // The transform is stored once and reused afterwards, because only the empty marker
            // triggers building it.
            if (transform === empty) {
                transform = KycTransforms.documentName
                p.d0(transform)
            }
            val documentName = transform as (Any?) -> CharSequence
            p.p(false)
            val documentsText = row.documents.joinToString(separator = "\u060c ", transform = documentName)
            val documentsStyle = K.R0_2.j(p).o
            K.v1_2.b(
                documentsText, null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, documentsStyle, p, 384, 0, 65530
            )
        }
        p.p(false)
        var businessSuffix = ""
        val phone = row.userPhone
        val phoneText = phone ?: ""
        // The contact line joins the result of a.b_2.g0 with the phone in Persian digits (or a
        // fixed placeholder when phone is null) and then the national id in Persian digits.
        val info = a.b_2.g0(row.city, row.province, phoneText) + " \u00b7 " +
            StringUtils.toPersianDigits(phone ?: "\u2014") +
            " \u00b7 \u06a9\u062f \u0645\u0644\u06cc: " + StringUtils.toPersianDigits(row.nationalId)
        val infoStyle = K.R0_2.j(p).o
        val muted = AppColors.muted
        K.v1_2.b(
            info, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, p,
            384, 0, 65530
        )
        val shebaText = StringUtils.toPersianDigits(row.iban)
        val holder = row.bankAccountName
        // The account-holder suffix is appended only when bankAccountName is non-null.
        val holderText = if (holder == null) "" else " \u00b7 \u0635\u0627\u062d\u0628 \u062d\u0633\u0627\u0628: " + holder
        K.v1_2.b(
            "\u0634\u0628\u0627: " + shebaText + holderText, null, muted, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, K.R0_2.j(p).o, p, 384, 0, 65530
        )
        // A blank businessName becomes null, so a whitespace-only name such as "  " hides the
        // business line.
        var business: String? = row.businessName
        if (business == null || business.isBlank()) {
            business = null
        }
        p.T(1649693782)
        if (business != null) {
            val businessNationalId = row.companyNationalId
            // The company-id suffix is added only when there is a business name and
            // companyNationalId is non-null; otherwise businessSuffix stays empty.
            if (businessNationalId != null) {
                businessSuffix = " \u00b7 \u0634\u0646\u0627\u0633\u0647 \u0645\u0644\u06cc: " +
                    StringUtils.toPersianDigits(businessNationalId)
            }
            K.v1_2.b(
                "\u06a9\u0633\u0628\u200c\u0648\u06a9\u0627\u0631: " + business + businessSuffix, null, muted, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K.R0_2.j(p).o, p, 384, 0, 65530
            )
        }
        p.p(false)
        // Confirmed ownership selects the first text and the success color; unconfirmed ownership
        // selects the second text and the error color.
        val verified = row.phoneOwnedConfirmed
        val verifiedText = if (verified) {
            "\u2713 \u0645\u0627\u0644\u06a9\u06cc\u062a \u0634\u0645\u0627\u0631\u0647 \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f"
        } else {
            "\u2717 \u0645\u0627\u0644\u06a9\u06cc\u062a \u0634\u0645\u0627\u0631\u0647 \u062a\u0623\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647"
        }
        val verifiedStyle = K.R0_2.j(p).o
        K.v1_2.b(
            verifiedText, null, if (verified) AppColors.success else AppColors.error, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, verifiedStyle, p, 0, 0, 65530
        )
        p.T(1649714843)
        // The rejection reason shows only when status is "rejected" and the reason is non-blank;
        // other statuses skip it even when a reason is stored.
        if (status == "rejected") {
            var reason: String? = row.rejectionReason
            if (reason == null || reason.isBlank()) {
                reason = null
            }
            if (reason != null) {
                val reasonText = "\u062f\u0644\u06cc\u0644 \u0631\u062f: " + reason
                val reasonStyle = K.R0_2.j(p).o
                K.v1_2.b(
                    reasonText, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, reasonStyle, p, 384, 0, 65530
                )
            }
        }
        // The documents callback wraps onEdit and is reused once stored, because only the empty
        // marker triggers creating it.
        var documentsCallback = C.Y_2.g(p, false, 1649724288)
        if (documentsCallback === empty) {
            documentsCallback = DocumentStateCallback(onEdit)
            p.d0(documentsCallback)
        }
        val onDocuments = documentsCallback as (Any?) -> Unit
        p.p(false)
        KycComponentsKt.KycDetailsCard(row, onDocuments, p, 48)
        // buttons row node
        val buttonsPolicy = u.e0_2.b(Arrangement.End, Alignment.Top, p, 6)
        val buttonsHash = p.P
        val buttonsLocals = p.m()
        val buttonsModifier = p.materialize(fillWidth)
        p.X()
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        N.d_2.N(p, buttonsPolicy, setMeasurePolicy)
        N.d_2.N(p, buttonsLocals, setLocals)
        if (p.O_3 || p.K() != buttonsHash) {
            io.ktor.client.plugins.sse.c_2.p(buttonsHash, p, buttonsHash, setHash)
        }
        N.d_2.N(p, buttonsModifier, setModifier)
        p.T(239177146)
        // The buttons follow the status. "pending", or any other value, shows approve and reject;
        // "approved" shows only reject; "rejected" shows only approve.
        val approved = status == "approved"
        val busyState = draftState
        val id = row.id
        if (!approved) {
            p.T(239180542)
            val scope = this.scope as CoroutineScope
            val viewModel = this.viewModel as Y1.s3
            // The approve action is rebuilt when scope, viewModel or row changes, and all three
            // p.h calls always run.
            val approveChanged = p.h(scope) or p.h(viewModel) or p.h(row)
            var approveAction = p.K()
            if (approveChanged || approveAction === empty) {
                approveAction = AdminLaunchAction(
                    row, scope, busyState, statusState, viewModel, selectedState as N.g0_2
                )
                p.d0(approveAction)
            }
            val approveClick = approveAction as () -> Unit
            p.p(false)
            // Both buttons are disabled while draftState holds this row's id.
            val approveEnabled = (busyState.getValue() as String?) != id
            val approveShape = K.R0_2.i(p).c
            K.R0_2.f(
                approveClick, null, approveEnabled, approveShape, null, null, null, null, null,
                KycButtons.approveLabel, p, 805306368, 498
            )
        }
        p.p(false)
        p.T(239188608)
        if (status != "rejected") {
            val rejectEnabled = (busyState.getValue() as String?) != id
            val rejectModifier = androidx.compose.foundation.layout.a_2.k(modifier, gap, 0.0f, 0.0f, 0.0f, 14)
            val rejectShape = K.R0_2.i(p).c
            p.T(239191908)
            val rejectChanged = p.h(row)
            var rejectAction = p.K()
            if (rejectChanged || rejectAction === empty) {
                // The reject action is keyed on row alone and captures noteState.
                rejectAction = ItemStateAction(5, row, noteState)
                p.d0(rejectAction)
            }
            val rejectClick = rejectAction as () -> Unit
            p.p(false)
            K.R0_2.f(
                rejectClick, rejectModifier, rejectEnabled, rejectShape, null, null, null, null, null,
                KycButtons.rejectLabel, p, 805306416, 496
            )
        }
        p.p(false)
        // Closes the buttons row, then the outer column.
        p.p(true)
        p.p(true)
    }

    /**
     * Lays out a padded row with a weighted details column at the start and a column of edit and
     * delete buttons, pushed apart by Arrangement.SpaceBetween.
     */
    private fun renderDeliveryPoint(p: N.p_2) {
        val empty = N.l_2.a
        val rowScope = u.h0_2.a
        val modifier = Modifier
        val paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.pad)
        // outer row node
        val rowPolicy = u.e0_2.b(Arrangement.SpaceBetween, Alignment.Top, p, 6)
        val rowHash = p.P
        val rowLocals = p.m()
        val rowModifier = p.materialize(paddedModifier)
        val createNode = x0.j_2.b
        p.X()
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        val setMeasurePolicy = x0.j_2.f
        N.d_2.N(p, rowPolicy, setMeasurePolicy)
        val setLocals = x0.j_2.e
        N.d_2.N(p, rowLocals, setLocals)
        val setHash = x0.j_2.g
        if (p.O_3 || p.K() != rowHash) {
            io.ktor.client.plugins.sse.c_2.p(rowHash, p, rowHash, setHash)
        }
        val setModifier = x0.j_2.d
        N.d_2.N(p, rowModifier, setModifier)
        // details column node
        val weightedModifier = with(rowScope) { modifier.weight(1f, true) }
        val columnArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val detailsPolicy = u.s_2.a(columnArrangement, horizontalAlignment, p, 0)
        val detailsHash = p.P
        val detailsLocals = p.m()
        val detailsModifier = p.materialize(weightedModifier)
        p.X()
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        N.d_2.N(p, detailsPolicy, setMeasurePolicy)
        N.d_2.N(p, detailsLocals, setLocals)
        if (p.O_3 || p.K() != detailsHash) {
            io.ktor.client.plugins.sse.c_2.p(detailsHash, p, detailsHash, setHash)
        }
        N.d_2.N(p, detailsModifier, setModifier)
        // The cast succeeds because only the kind-2 constructor leads here.
        val point = item as DeliveryPoint
        val title = point.title
        val typographyLocal = K.D1_2.a
        val titleStyle = (p.k(typographyLocal) as K.C1_2).i
        K.v1_2.b(
            title, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, p,
            196608, 0, 65502
        )
        val detailStyle = (p.k(typographyLocal) as K.C1_2).l
        val smallSpace = 2f
        val detailModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, smallSpace, 0.0f, 0.0f, 13)
        val detail = point.address
        K.v1_2.b(
            detail, detailModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            detailStyle, p, 48, 0, 65532
        )
        // A blank note becomes null and hides the note line.
        var note: String? = point.note
        if (note == null || note.isBlank()) {
            note = null
        }
        p.T(622821921)
        if (note != null) {
            val noteStyle = (p.k(typographyLocal) as K.C1_2).o
            K.v1_2.b(
                note, null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                noteStyle, p, 384, 0, 65530
            )
        }
        p.p(false)
        val price = point.fee
        // A fee above zero is formatted by formatPriceFa and shown in the muted color. A fee of
        // zero or below shows a fixed label in the accent color, so a fee of 0 takes the label
        // path.
        val label = if (price > 0) StringUtils.formatPriceFa(price) else "\u0631\u0627\u06cc\u06af\u0627\u0646"
        val priceStyle = (p.k(typographyLocal) as K.C1_2).o
        val priceWeight = FontWeight.SemiBold
        val priceColor = if (price > 0L) AppColors.muted else AppColors.accent
        K.v1_2.b(
            label, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, smallSpace, 0.0f, 0.0f, 13),
            priceColor, 0L, null, priceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, p,
            196656, 0, 65496
        )
        // Closes the details column before the buttons column opens as a sibling inside the outer
        // row.
        p.p(true)
        // buttons column node
        val buttonsPolicy = u.s_2.a(columnArrangement, horizontalAlignment, p, 0)
        val buttonsHash = p.P
        val buttonsLocals = p.m()
        val buttonsModifier = p.materialize(modifier)
        p.X()
        if (p.O_3) {
            p.l(createNode)
        } else {
            p.g0()
        }
        N.d_2.N(p, buttonsPolicy, setMeasurePolicy)
        N.d_2.N(p, buttonsLocals, setLocals)
        if (p.O_3 || p.K() != buttonsHash) {
            io.ktor.client.plugins.sse.c_2.p(buttonsHash, p, buttonsHash, setHash)
        }
        N.d_2.N(p, buttonsModifier, setModifier)
        p.T(622842060)
        // The edit action is keyed on point through p.f rather than p.h. It is built from six
        // holders, including nameState and phoneState read from the scope and viewModel fields.
        val editChanged = p.f(point)
        var editAction = p.K()
        if (editChanged || editAction === empty) {
            editAction = DeliveryPointFiller(
                point, onEdit, draftState, statusState, noteState, scope as N.c0_2, viewModel as N.c0_2
            )
            p.d0(editAction)
        }
        val editClick = editAction as () -> Unit
        p.p(false)
        val shapesLocal = K.b1_2.a
        K.R0_2.f(
            editClick, null, false, (p.k(shapesLocal) as K.a1_2).c, null, null, null, null, null,
            DeliveryPointButtons.editLabel, p, 805306368, 502
        )
        p.T(622845845)
        val deleteChanged = p.f(point)
        var deleteAction = p.K()
        if (deleteChanged || deleteAction === empty) {
            // The delete action receives selectedState, which for this kind holds addressState.
            deleteAction = ItemStateAction(8, point, selectedState)
            p.d0(deleteAction)
        }
        val deleteClick = deleteAction as () -> Unit
        p.p(false)
        K.R0_2.f(
            deleteClick, null, false, (p.k(shapesLocal) as K.a1_2).c, null, null, null, null, null,
            DeliveryPointButtons.deleteLabel, p, 805306368, 502
        )
        // Closes the buttons column, then the outer row.
        p.p(true)
        p.p(true)
    }
}

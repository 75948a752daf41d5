/*
 * Renders one of three Compose forms from a single function object, picked by the `mode` that each
 * of the three constructors sets. Every constructor fills the same slots: `scope`, `api`, three
 * `N.c0_2` states and five untyped values. `invoke` reads these back with casts that must match
 * the constructor for that mode. Each branch builds a column of text fields whose change handlers
 * are created once and then stored. It adds a save or submit action that is rebuilt when its
 * checked inputs change, plus status texts read from state values. Typed input goes through
 * handlers built from `FieldChangeHandler`, `StateUpdater` or `StateAssigner`, and saving goes
 * through `SaveVersionAction` or `SaveAction`, which receive the API client and coroutine scope.
 */
package app.ui2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import K.*
import N.*
import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.ui.text.font.FontWeight
import api.ApiClient
import app.ui.StateUpdater
import buttons.Buttons
import app.ui2.StateSetter
import components.ButtonContent
import components.FormTexts
import components.SaveAction
import ir.velmetix.app.data.Review
import ir.velmetix.app.data.ReviewData
import ir.velmetix.app.data.User
import kotlinx.coroutines.CoroutineScope
import rating.Rating
import session.SessionManager
import theme.AppColors
import theme.Dimens
import util.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Composable content shared by three screens, chosen by [mode]:
 * 0 edits the published Android app version, 1 lists and submits reviews,
 * any other value edits the user's profile.
 */
class AccountScreenContent : (Any?, Any?) -> Unit {
    /**
     * Set only by the constructors, to 0, 1 or 2; the value 2 is what reaches the `else` branch of
     * `invoke`, so adding a fourth form means adding both a constructor value and a `when` case.
     */
    val mode: Int
    /**
     * Shared by all three modes and handed to the save or submit action. Each branch includes it
     * among the inputs checked before rebuilding that action.
     */
    val scope: CoroutineScope
    /**
     * Shared like `scope`: every branch passes it to its save or submit action and checks it as an
     * input for rebuilding.
     */
    val api: ApiClient
    /**
     * Holds the version code in mode 0, the comment text in mode 1 and the first name in mode 2;
     * each branch reads `.value` as a `String`.
     */
    val firstState: N.c0_2
    /**
     * Holds the saved flag in mode 0 (read as `Boolean`), the message state in mode 1 (passed only
     * to `SaveAction`) and the last name in mode 2 (read as `String`).
     */
    val secondState: N.c0_2
    /**
     * Holds the version name in mode 0 and the bio in mode 2 (both read as `String`), but the
     * review data in mode 1 (read as `ReviewData?`).
     */
    val thirdState: N.c0_2

    // The remaining captures hold different types depending on [mode].
    val fourthValue: Any?
    val fifthValue: Any?
    val sixthValue: Any?
    val seventhValue: Any?
    val eighthValue: Any?

    constructor(
        versionCode: N.c0_2,
        saved: N.c0_2,
        versionName: N.c0_2,
        minVersion: N.c0_2,
        link: N.c0_2,
        notes: N.c0_2,
        error: N.c0_2,
        saving: N.c0_2,
        api: ApiClient,
        scope: CoroutineScope,
    ) {
        // The five extra version states go into `fourthValue`..`eighthValue` in this order. The
        // mode-0 branch casts all five back to `N.c0_2`, so reordering them here changes which
        // state each field edits.
        mode = 0
        this.scope = scope
        this.api = api
        firstState = versionCode
        secondState = saved
        thirdState = versionName
        fourthValue = minVersion
        fifthValue = link
        sixthValue = notes
        seventhValue = error
        eighthValue = saving
    }

    /**
     * Review-list constructor. `sessionManager`, `onSubmitted`, `productId`, `ratingState` and
     * `reloadKey` go into untyped slots, and `invoke` casts them back as `SessionManager`, `() ->
     * Unit`, `String`, `N.g0_2` and `N.g0_2`. A type mismatch therefore surfaces only as a
     * `ClassCastException` while rendering.
     */
    constructor(
        sessionManager: SessionManager,
        onSubmitted: () -> Unit,
        scope: CoroutineScope,
        api: ApiClient,
        productId: String,
        ratingState: N.g0_2,
        comment: N.c0_2,
        message: N.c0_2,
        reloadKey: N.g0_2,
        reviewData: N.c0_2,
    ) {
        mode = 1
        fourthValue = sessionManager
        fifthValue = onSubmitted
        this.scope = scope
        this.api = api
        sixthValue = productId
        seventhValue = ratingState
        firstState = comment
        secondState = message
        eighthValue = reloadKey
        thirdState = reviewData
    }

    /**
     * Profile-form constructor; `user` may be null. `invoke` reads only `user?.phone` from it, and
     * `context` is cast back to `Context` for `SaveAction`.
     */
    constructor(
        user: User?,
        scope: CoroutineScope,
        api: ApiClient,
        sessionManager: SessionManager,
        context: Context,
        firstName: N.c0_2,
        lastName: N.c0_2,
        bio: N.c0_2,
        saving: N.c0_2,
        error: N.c0_2,
    ) {
        // Mode 2 stores `saving` and `error` in `fourthValue` and `fifthValue`, the reverse of
        // where mode 0 keeps its `error` and `saving`. Each branch's casts follow its own
        // constructor.
        mode = 2
        sixthValue = user
        this.scope = scope
        this.api = api
        seventhValue = sessionManager
        eighthValue = context
        firstState = firstName
        secondState = lastName
        thirdState = bio
        fourthValue = saving
        fifthValue = error
    }

    /**
     * Both arguments are untyped: every branch casts `composerArg` to `N.p_2` and `changedArg` to
     * `Number`, and throws if either cast fails.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Used as receiver for `weight(1f, true)` in modes 0 and 2. Two children with equal weight
        // 1 share the row's width evenly, so the two side-by-side fields get half each.
        val rowScope = u.h0_2.a
        // The untyped slots are copied to locals once per call; each branch then casts only the
        // ones its mode uses.
        val fifth = fifthValue
        val eighth = eighthValue
        val seventh = seventhValue
        val fourth = fourthValue
        val sixth = sixthValue
        // Compared with what `composer.K()` returns: a handler or action is built and passed to
        // `composer.d0` only when that value equals `empty`. Otherwise the returned value is cast
        // and used as the handler.
        val empty = N.l_2.a
        val modifier = Modifier
        // The three branches share the same outer shape: skip check, column node, children, then a
        // final `composer.p(true)`.
        when (mode) {
            0 -> {
                val composer = composerArg as N.p_2
                // Example: `changedArg` = 6 gives 6 and 3 = 2, so if `composer.B()` is true only
                // `composer.O()` runs and no children are emitted. `changedArg` = 0 gives 0 and
                // always builds the full form.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The version form uses `Dimens.formPadding`; the other two forms use
                    // `Dimens.cardPadding`.
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.formPadding)
                    val spacing = Dimens.itemSpacing
                    // Column children are spaced by `Dimens.itemSpacing` and aligned to the start.
                    val columnPolicy = u.s_2.a(Arrangement.spacedBy(spacing), Alignment.Start, composer, 6)
                    // The hash, locals and materialized modifier are all taken before
                    // `composer.X()`. The same steps repeat for every column and row node in this
                    // file.
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = x0.j_2.b
                    composer.X()
                    // When `composer.O_3` is true the node is made with `composer.l(nodeFactory)`;
                    // otherwise `composer.g0()` runs instead.
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = x0.j_2.f
                    // The policy, locals and modifier are each applied through `N.d_2.N` with
                    // their own setter from `x0.j_2`. The row and item nodes reuse the same
                    // setters.
                    N.d_2.N(composer, columnPolicy, setPolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.N(composer, columnLocals, setLocals)
                    val setHash = x0.j_2.g
                    // The hash setter runs only when `composer.O_3` is set or the value from
                    // `composer.K()` differs from the hash captured above.
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.N(composer, columnMaterialized, setModifier)
                    // Title line using the style from field `i` of `K.R0_2.j(composer)`.
                    K.v1_2.b("\u0646\u0633\u062e\u0647\u200c\u06cc \u0627\u067e \u0627\u0646\u062f\u0631\u0648\u06cc\u062f",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            K.R0_2.j(composer).i, composer, 6, 0, 65534)
                    val noteStyle = K.R0_2.j(composer).o
                    val accentColor = AppColors.accent
                    // Explanatory note in `AppColors.accent`. The same `accentColor` local is
                    // reused for the confirmation text shown after a save.
                    K.v1_2.b("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0646\u0635\u0628 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0646\u0645\u06cc\u200c\u062f\u0647\u062f\u061b \u0641\u0642\u0637 \u0634\u0645\u0627\u0631\u0647\u200c\u06cc \u0646\u0633\u062e\u0647 \u0645\u0642\u0627\u06cc\u0633\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u06a9\u0627\u0631\u0628\u0631 \u0628\u0647 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                            null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                            composer, 390, 0, 65530)
                    // Version code and version name side by side
                    val rowPolicy = u.e0_2.b(Arrangement.spacedBy(spacing), Alignment.Top, composer, 6)
                    // The row reuses `nodeFactory` and the column's setters; only its policy,
                    // hash, locals and materialized modifier are new.
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(modifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, rowPolicy, setPolicy)
                    N.d_2.N(composer, rowLocals, setLocals)
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                    }
                    N.d_2.N(composer, rowMaterialized, setModifier)
                    val versionCode = firstState
                    val versionCodeText = versionCode.value as String
                    // A number keyboard is used only for the version code and minimum version
                    // fields; version name, link and notes pass no keyboard options.
                    val numberKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                    // Weight 1 here and on the name field below makes the two fields share the row
                    // equally.
                    val codeModifier = with(rowScope) { modifier.weight(1f, true) }
                    val codeShape = K.R0_2.i(composer).c
                    // Each stored handler is wrapped in `composer.T(...)` with its own constant
                    // and a following `composer.p(false)`; every field below repeats this pairing
                    // with a different constant.
                    composer.T(861183239)
                    var rememberedCodeChange = composer.K()
                    // `saved` is fetched before the check because all five field handlers in this
                    // form receive the same `saved` state along with their own field state.
                    val saved = secondState
                    if (rememberedCodeChange == empty) {
                        // Built only when the read value equals `empty`; the five fields use
                        // integers 4 to 8 with the same `saved` state, so each handler differs
                        // only in its field and that integer.
                        rememberedCodeChange = FieldChangeHandler(versionCode, saved, 4)
                        composer.d0(rememberedCodeChange)
                    }
                    // Unchecked cast: a value of another type returned by `composer.K()` here
                    // would fail only when the field calls it.
                    val onCodeChange = rememberedCodeChange as (String) -> Unit
                    composer.p(false)
                    // `VersionFieldLabels.versionCodeLabel` supplies the label; the `true` after
                    // the keyboard argument is also passed to the name, min-version and link
                    // fields but not to the notes field.
                    K.I0_2.a(versionCodeText, onCodeChange, codeModifier, false, false, null, VersionFieldLabels.versionCodeLabel,
                            null, null, null, null, null, null, false, null, numberKeyboard, null, true, 0, 0, null, codeShape,
                            null, composer, 1572912, 12779520, 0, 6127544)
                    val versionName = thirdState
                    val versionNameText = versionName.value as String
                    val nameModifier = with(rowScope) { modifier.weight(1f, true) }
                    val nameShape = K.R0_2.i(composer).c
                    composer.T(861198919)
                    var rememberedNameChange = composer.K()
                    if (rememberedNameChange == empty) {
                        // Same handler shape as the version code field, with integer 5.
                        rememberedNameChange = FieldChangeHandler(versionName, saved, 5)
                        composer.d0(rememberedNameChange)
                    }
                    val onNameChange = rememberedNameChange as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(versionNameText, onNameChange, nameModifier, false, false, null, VersionFieldLabels.versionNameLabel,
                            null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, nameShape, null,
                            composer, 1572912, 12582912, 0, 6160312)
                    // This `composer.p(true)` follows the two row fields. The remaining fields
                    // come after it in the code and are emitted outside the row's child block.
                    composer.p(true)
                    // `fourthValue` holds `minVersion` only because the mode-0 constructor put it
                    // there.
                    val minVersion = fourth as N.c0_2
                    val minVersionText = minVersion.value as String
                    val minVersionKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                    // `androidx.compose.foundation.layout.c_2.a` is the modifier given to the
                    // min-version, link and notes fields, instead of the weighted modifiers used
                    // in the row.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val minVersionShape = K.R0_2.i(composer).c
                    composer.T(-308617243)
                    var rememberedMinVersionChange = composer.K()
                    if (rememberedMinVersionChange == empty) {
                        // Integer 6, shared `saved`.
                        rememberedMinVersionChange = FieldChangeHandler(minVersion, saved, 6)
                        composer.d0(rememberedMinVersionChange)
                    }
                    val onMinVersionChange = rememberedMinVersionChange as (String) -> Unit
                    composer.p(false)
                    // Uses the number keyboard like the version code field.
                    K.I0_2.a(minVersionText, onMinVersionChange, fillWidth, false, false, null,
                            VersionFieldLabels.minVersionLabel, null, null, null, null, null, null, false, null,
                            minVersionKeyboard, null, true, 0, 0, null, minVersionShape, null, composer, 1573296,
                            12779520, 0, 6127544)
                    val link = fifth as N.c0_2
                    val linkText = link.value as String
                    val linkShape = K.R0_2.i(composer).c
                    composer.T(-308601946)
                    var rememberedLinkChange = composer.K()
                    if (rememberedLinkChange == empty) {
                        // Integer 7, shared `saved`.
                        rememberedLinkChange = FieldChangeHandler(link, saved, 7)
                        composer.d0(rememberedLinkChange)
                    }
                    val onLinkChange = rememberedLinkChange as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(linkText, onLinkChange, fillWidth, false, false, null, VersionFieldLabels.linkLabel, null,
                            null, null, null, null, null, false, null, null, null, true, 0, 0, null, linkShape, null,
                            composer, 1573296, 12582912, 0, 6160312)
                    val notes = sixth as N.c0_2
                    val notesText = notes.value as String
                    val notesShape = K.R0_2.i(composer).c
                    composer.T(-308590237)
                    var rememberedNotesChange = composer.K()
                    if (rememberedNotesChange == empty) {
                        // Integer 8, shared `saved`. The notes field passes `false` where the
                        // other four fields pass `true`.
                        rememberedNotesChange = FieldChangeHandler(notes, saved, 8)
                        composer.d0(rememberedNotesChange)
                    }
                    val onNotesChange = rememberedNotesChange as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(notesText, onNotesChange, fillWidth, false, false, null, VersionFieldLabels.notesLabel, null,
                            null, null, null, null, null, false, null, null, null, false, 0, 0, null, notesShape, null,
                            composer, 1573296, 0, 0, 6291384)
                    val error = seventh as N.c0_2
                    // The error state may hold null; it is read as `String?`.
                    val errorText = error.value as String?
                    composer.T(-308581395)
                    // Error text is emitted only for a non-null value, in `AppColors.error`. The
                    // surrounding `T`/`p(false)` pair is emitted either way.
                    if (errorText != null) {
                        K.v1_2.b(errorText, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, K.R0_2.j(composer).l, composer, 384, 0, 65530)
                    }
                    composer.p(false)
                    composer.T(-308578211)
                    // The confirmation line appears only while `saved.value` is `true`; a
                    // non-`Boolean` value here throws on the cast.
                    if (saved.value as Boolean) {
                        K.v1_2.b("\u062b\u0628\u062a \u0634\u062f \u2713", null, accentColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, K.R0_2.j(composer).o, composer, 390, 0, 65530)
                    }
                    composer.p(false)
                    composer.T(-308574068)
                    val currentScope = scope
                    // The action is rebuilt when `composer.h` reports a change for `scope` or
                    // `api`, or when no action is stored yet. The field states themselves are not
                    // among the checked inputs.
                    val scopeChanged = composer.h(currentScope)
                    val currentApi = api
                    val inputsChanged = scopeChanged or composer.h(currentApi)
                    var rememberedSave = composer.K()
                    val saving = eighth as N.c0_2
                    // `saving` is cast before the check because both the action and the button's
                    // enabled flag read it.
                    if (inputsChanged || rememberedSave == empty) {
                        // Receives all five field states plus `saving`, `error` and `saved`, along
                        // with the API client and scope.
                        rememberedSave = SaveVersionAction(saving, error, saved, versionCode, versionName, minVersion,
                                notes, link, currentApi, currentScope)
                        composer.d0(rememberedSave)
                    }
                    val onSave = rememberedSave as () -> Unit
                    composer.p(false)
                    // Disabled while a save is running
                    K.R0_2.b(onSave, null, !(saving.value as Boolean), K.R0_2.i(composer).c, null, null, null, null,
                            null, V.g_2.b(-606763813, ButtonContent(18, saving), composer), composer, 805306368, 498)
                    // Matches the column's `composer.X()`; it comes after the save button, the
                    // last child of the form.
                    composer.p(true)
                }
            }
            1 -> {
                val composer = composerArg as N.p_2
                // Same skip rule as the version form: low two bits equal to 2, plus `composer.B()`
                // true, runs only `composer.O()`.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Review form uses `Dimens.cardPadding`.
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.cardPadding)
                    val spacing = Dimens.itemSpacing
                    val columnArrangement = Arrangement.spacedBy(spacing)
                    val startAlignment = Alignment.Start
                    val columnPolicy = u.s_2.a(columnArrangement, startAlignment, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = x0.j_2.f
                    N.d_2.N(composer, columnPolicy, setPolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.N(composer, columnLocals, setLocals)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.N(composer, columnMaterialized, setModifier)
                    // The title here and the rating label both take their styles from the `K.C1_2`
                    // read through this local, using fields `i` and `k`.
                    val typographyLocal = K.D1_2.a
                    K.v1_2.b("\u0646\u0638\u0631\u0627\u062a \u0648 \u0627\u0645\u062a\u06cc\u0627\u0632\u0647\u0627",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typographyLocal) as K.C1_2).i, composer, 6, 0, 65534)
                    // Rating picker row
                    val centerVertically = Alignment.CenterVertically
                    // The rating row centres its children vertically, unlike the top-aligned rows
                    // of the other two forms.
                    val rowPolicy = u.e0_2.b(Arrangement.spacedBy(spacing), centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(modifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, rowPolicy, setPolicy)
                    N.d_2.N(composer, rowLocals, setLocals)
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                    }
                    N.d_2.N(composer, rowMaterialized, setModifier)
                    K.v1_2.b("\u0627\u0645\u062a\u06cc\u0627\u0632\u062a:", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, (composer.k(typographyLocal) as K.C1_2).k, composer, 6,
                            0, 65534)
                    // `seventhValue` holds the `ratingState` passed to the mode-1 constructor; the
                    // picker reads it through `ratingState.g()`.
                    val ratingState = seventh as N.g0_2
                    val currentRating = ratingState.g()
                    composer.T(568326017)
                    var rememberedRatingChange = composer.K()
                    if (rememberedRatingChange == empty) {
                        // The setter writes the picked star count straight into ratingState.
                        rememberedRatingChange = { star: Int -> ratingState.intValue = star }
                        composer.d0(rememberedRatingChange)
                    }
                    val onRatingChange = rememberedRatingChange as (Int) -> Unit
                    composer.p(false)
                    // Interactive picker: it receives `onRatingChange`, whereas the per-review
                    // stars below receive null.
                    Rating.stars(currentRating, onRatingChange, composer, 48, 0)
                    // Matches the rating row's `composer.X()`; the comment field and everything
                    // after it follow the row.
                    composer.p(true)
                    val comment = firstState
                    val commentText = comment.value as String
                    // Shapes are read through this local; both the comment field and the submit
                    // button use field `c` of the resulting `K.a1_2`.
                    val shapesLocal = K.b1_2.a
                    val commentShape = (composer.k(shapesLocal) as K.a1_2).c
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    composer.T(1597078788)
                    var rememberedCommentChange = composer.K()
                    if (rememberedCommentChange == empty) {
                        // Built once with integer 25 and the `comment` state.
                        rememberedCommentChange = StateUpdater(25, comment)
                        composer.d0(rememberedCommentChange)
                    }
                    val onCommentChange = rememberedCommentChange as (String) -> Unit
                    composer.p(false)
                    // The comment field has no label (null) but gets
                    // `ReviewFormSlots.commentPlaceholder`.
                    K.I0_2.a(commentText, onCommentChange, fillWidth, false, false, null, null,
                            ReviewFormSlots.commentPlaceholder, null, null, null, null, null, false, null, null, null, false,
                            0, 0, null, commentShape, null, composer, 12583344, 0, 0, 6291320)
                    composer.T(1597085044)
                    // Five inputs are checked before rebuilding submit: `sessionManager`,
                    // `onSubmitted`, `scope`, `api` and `productId`. The callback and id go
                    // through `composer.f`, the rest through `composer.h`.
                    val sessionManager = fourth as SessionManager
                    val sessionChanged = composer.h(sessionManager)
                    val onSubmitted = fifth as () -> Unit
                    val callbackChanged = sessionChanged or composer.f(onSubmitted)
                    val currentScope = scope
                    val scopeChanged = callbackChanged or composer.h(currentScope)
                    val currentApi = api
                    val apiChanged = scopeChanged or composer.h(currentApi)
                    val productId = sixth as String
                    val inputsChanged = apiChanged or composer.f(productId)
                    var rememberedSubmit = composer.K()
                    if (inputsChanged || rememberedSubmit == empty) {
                        // `secondState` (the message) and `eighthValue` (`reloadKey`) are passed
                        // along but not checked as inputs. The `N.g0_2` cast on `eighth` happens
                        // only when the action is rebuilt.
                        rememberedSubmit = SaveAction(currentApi, productId, ratingState, comment, secondState,
                                sessionManager, onSubmitted, currentScope, eighth as N.g0_2)
                        composer.d0(rememberedSubmit)
                    }
                    val onSubmit = rememberedSubmit as () -> Unit
                    composer.p(false)
                    // The submit button's content comes from `ReviewFormSlots.submitContent`; the
                    // third argument is the literal `false`, where the version form passes its
                    // computed flag.
                    K.R0_2.b(onSubmit, null, false, (composer.k(shapesLocal) as K.a1_2).c, null, null, null, null, null,
                            ReviewFormSlots.submitContent, composer, 805306368, 502)
                    // Null `ReviewData` or null `reviews` emits no review items, but the
                    // `T(1597098822)`/`p(false)` pair around the loop is still emitted.
                    val reviewData = thirdState.value as ReviewData?
                    val reviews = reviewData?.reviews
                    composer.T(1597098822)
                    if (reviews != null) {
                        // Each review adds a column spaced 2 dp, containing a header row (author
                        // and stars) and an optional comment line.
                        for (review: Review in reviews) {
                            // Item columns pass 6 to `u.s_2.a`, where the outer review column
                            // passes 0.
                            val itemPolicy = u.s_2.a(Arrangement.spacedBy(2f.dp), startAlignment, composer, 6)
                            val itemHash = composer.P
                            val itemLocals = composer.m()
                            val itemMaterialized = composer.materialize(modifier)
                            // Same factory as the outer column; each review repeats the full node
                            // sequence for its column and its header row.
                            val itemFactory = x0.j_2.b
                            composer.X()
                            if (composer.O_3) {
                                composer.l(itemFactory)
                            } else {
                                composer.g0()
                            }
                            val setItemPolicy = x0.j_2.f
                            N.d_2.N(composer, itemPolicy, setItemPolicy)
                            val setItemLocals = x0.j_2.e
                            N.d_2.N(composer, itemLocals, setItemLocals)
                            val setItemHash = x0.j_2.g
                            if (composer.O_3 || composer.K() != itemHash) {
                                io.ktor.client.plugins.sse.c_2.p(itemHash, composer, itemHash, setItemHash)
                            }
                            val setItemModifier = x0.j_2.d
                            N.d_2.N(composer, itemMaterialized, setItemModifier)
                            // Author name and stars
                            val headerPolicy = u.e0_2.b(Arrangement.spacedBy(Dimens.itemSpacing), centerVertically, composer, 48)
                            val headerHash = composer.P
                            val headerLocals = composer.m()
                            val headerMaterialized = composer.materialize(modifier)
                            composer.X()
                            if (composer.O_3) {
                                composer.l(itemFactory)
                            } else {
                                composer.g0()
                            }
                            N.d_2.N(composer, headerPolicy, setItemPolicy)
                            N.d_2.N(composer, headerLocals, setItemLocals)
                            if (composer.O_3 || composer.K() != headerHash) {
                                io.ktor.client.plugins.sse.c_2.p(headerHash, composer, headerHash, setItemHash)
                            }
                            N.d_2.N(composer, headerMaterialized, setItemModifier)
                            val author = review.author
                            // When `TextUtils.fullName` returns null for the author's names, a
                            // fixed fallback string is shown instead.
                            val authorName = TextUtils.fullName(author.firstName, author.lastName)
                                    ?: "\u06a9\u0627\u0631\u0628\u0631"
                            val itemTypographyLocal = K.D1_2.a
                            K.v1_2.b(authorName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, (composer.k(itemTypographyLocal) as K.C1_2).m, composer, 0, 0, 65534)
                            // Receives null instead of a handler and flags 0 and 2, unlike the
                            // picker above.
                            Rating.stars(review.rating, null, composer, 0, 2)
                            // Matches the header row's `composer.X()`, so the comment line comes
                            // after the row within the item column.
                            composer.p(true)
                            composer.T(-261749246)
                            val reviewComment = review.comment
                            // Reviews without a comment add nothing here, but the
                            // `T(-261749246)`/`p(false)` pair is emitted for every review.
                            if (reviewComment != null) {
                                val commentStyle = (composer.k(itemTypographyLocal) as K.C1_2).l
                                // Comment colour is field `s` of the `K.O_2` read through
                                // `K.Q_2.a`; the style is field `l` of the typography.
                                K.v1_2.b(reviewComment, null, (composer.k(K.Q_2.a) as K.O_2).s, 0L, null, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, commentStyle, composer, 0, 0, 65530)
                            }
                            composer.p(false)
                            // Matches the item column's `composer.X()`; every review therefore
                            // emits two `X`/`p(true)` pairs.
                            composer.p(true)
                        }
                    }
                    // Matches `composer.T(1597098822)` before the loop, for both the empty and
                    // non-empty cases.
                    composer.p(false)
                    // Matches the outer review column's `composer.X()`.
                    composer.p(true)
                }
            }
            else -> {
                val composer = composerArg as N.p_2
                // Same skip rule as the other two branches.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.cardPadding)
                    val spacing = Dimens.itemSpacing
                    val columnPolicy = u.s_2.a(Arrangement.spacedBy(spacing), Alignment.Start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = x0.j_2.f
                    N.d_2.N(composer, columnPolicy, setPolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.N(composer, columnLocals, setLocals)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.N(composer, columnMaterialized, setModifier)
                    // The profile title is drawn bold, with style `i` from the typography local.
                    val titleStyle = (composer.k(K.D1_2.a) as K.C1_2).i
                    K.v1_2.b("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a",
                            null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 196614, 0, 65502)
                    // First and last name side by side
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // Unlike the version form's row, this row is materialized from `fillWidth`
                    // rather than the plain `Modifier`.
                    val rowPolicy = u.e0_2.b(Arrangement.spacedBy(spacing), Alignment.Top, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = composer.materialize(fillWidth)
                    composer.X()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, rowPolicy, setPolicy)
                    N.d_2.N(composer, rowLocals, setLocals)
                    if (composer.O_3 || composer.K() != rowHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowHash, composer, rowHash, setHash)
                    }
                    N.d_2.N(composer, rowMaterialized, setModifier)
                    val firstName = firstState
                    val firstNameText = firstName.value as String
                    val shapesLocal = K.b1_2.a
                    val firstNameShape = (composer.k(shapesLocal) as K.a1_2).c
                    // With the last-name field's matching weight, both fields get half the row.
                    val firstNameModifier = with(rowScope) { modifier.weight(1f, true) }
                    composer.T(638009663)
                    var rememberedFirstNameChange = composer.K()
                    if (rememberedFirstNameChange == empty) {
                        // Built once with integer 28 and the `firstName` state.
                        rememberedFirstNameChange = StateUpdater(28, firstName)
                        composer.d0(rememberedFirstNameChange)
                    }
                    val onFirstNameChange = rememberedFirstNameChange as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(firstNameText, onFirstNameChange, firstNameModifier, false, false, null,
                            ProfileFormSlots.firstNameLabel, null, null, null, null, null, null, false, null, null, null,
                            true, 0, 0, null, firstNameShape, null, composer, 1572912, 12582912, 0, 6160312)
                    val lastName = secondState
                    val lastNameText = lastName.value as String
                    val lastNameShape = (composer.k(shapesLocal) as K.a1_2).c
                    val lastNameModifier = with(rowScope) { modifier.weight(1f, true) }
                    composer.T(638021566)
                    var rememberedLastNameChange = composer.K()
                    if (rememberedLastNameChange == empty) {
                        // Built once with integer 29 and the `lastName` state.
                        rememberedLastNameChange = StateUpdater(29, lastName)
                        composer.d0(rememberedLastNameChange)
                    }
                    val onLastNameChange = rememberedLastNameChange as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(lastNameText, onLastNameChange, lastNameModifier, false, false, null,
                            ProfileFormSlots.lastNameLabel, null, null, null, null, null, null, false, null, null, null,
                            true, 0, 0, null, lastNameShape, null, composer, 1572912, 12582912, 0, 6160312)
                    // Matches the name row's `composer.X()`; the bio and later fields come after
                    // the row.
                    composer.p(true)
                    val bio = thirdState
                    val bioText = bio.value as String
                    val bioShape = (composer.k(shapesLocal) as K.a1_2).c
                    composer.T(-959323492)
                    var rememberedBioChange = composer.K()
                    if (rememberedBioChange == empty) {
                        // The bio uses `StateAssigner(0, bio)` rather than `StateUpdater`, which
                        // the two name fields use.
                        rememberedBioChange = StateAssigner(0, bio)
                        composer.d0(rememberedBioChange)
                    }
                    val onBioChange = rememberedBioChange as (String) -> Unit
                    composer.p(false)
                    // The bio field is the only profile field with both a label and a placeholder.
                    K.I0_2.a(bioText, onBioChange, fillWidth, false, false, null, ProfileFormSlots.bioLabel,
                            ProfileFormSlots.bioPlaceholder, null, null, null, null, null, false, null, null, null, true,
                            0, 0, null, bioShape, null, composer, 14156208, 12582912, 0, 6160184)
                    // The phone number is shown but cannot be edited
                    val user = sixth as User?
                    val phone = user?.phone ?: ""
                    // The elvis fallback means `TextUtils.formatPhone` never receives null,
                    // whether `user` or its `phone` is null.
                    val phoneText = TextUtils.formatPhone(phone)
                    val phoneShape = (composer.k(shapesLocal) as K.a1_2).c
                    composer.T(-959309616)
                    var rememberedPhoneChange = composer.K()
                    if (rememberedPhoneChange == empty) {
                        // The phone field's handler is `NoOpHandler(7)`, not tied to any state.
                        // Its text is recomputed from `user` on every run, so no typed value is
                        // kept for it.
                        rememberedPhoneChange = NoOpHandler(7)
                        composer.d0(rememberedPhoneChange)
                    }
                    val onPhoneChange = rememberedPhoneChange as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(phoneText, onPhoneChange, fillWidth, false, false, null, ProfileFormSlots.phoneLabel, null,
                            null, null, null, null, null, false, null, null, null, true, 0, 0, null, phoneShape, null,
                            composer, 1576368, 12582912, 0, 6160304)
                    // A fixed hint string is drawn directly under the phone field.
                    FormTexts.hintText("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0642\u0627\u0628\u0644 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u06cc\u0633\u062a\u061b \u0647\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u0627\u06cc\u0647 \u06a9\u0647 \u0628\u0627\u0647\u0627\u0634 \u0648\u0627\u0631\u062f \u0645\u06cc\u200c\u0634\u06cc.",
                            null, composer, 6)
                    val saving = fourth as N.c0_2
                    // Read once per run and passed to `Buttons.loadingButton`; the `saving` state
                    // itself goes into `SaveAction`.
                    val isSaving = saving.value as Boolean
                    composer.T(-959296008)
                    val currentScope = scope
                    val scopeChanged = composer.h(currentScope)
                    val currentApi = api
                    val apiChanged = scopeChanged or composer.h(currentApi)
                    // The profile save action is rebuilt when `composer.h` flags a change in
                    // `scope`, `api`, `sessionManager` or `context`, or when none is stored yet.
                    // The three field states are not checked.
                    val sessionManager = seventh as SessionManager
                    val sessionChanged = apiChanged or composer.h(sessionManager)
                    val context = eighth as Context
                    val inputsChanged = sessionChanged or composer.h(context)
                    var rememberedSave = composer.K()
                    val error = fifth as N.c0_2
                    if (inputsChanged || rememberedSave == empty) {
                        // This `SaveAction` call takes nine arguments in a different order from
                        // the mode-1 call: scope, error, saving, API client, the three field
                        // states, session manager and context.
                        rememberedSave = SaveAction(currentScope, error, saving, currentApi, firstName, lastName, bio,
                                sessionManager, context)
                        composer.d0(rememberedSave)
                    }
                    val onSave = rememberedSave as () -> Unit
                    composer.p(false)
                    // Receives `isSaving` read earlier in this run, together with `onSave`.
                    Buttons.loadingButton("\u0630\u062e\u06cc\u0631\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a",
                            isSaving, false, onSave, composer, 6, 4)
                    // Called on every run with the error value, which may be null; unlike the
                    // version form, no null check is done here.
                    FormTexts.errorText(error.value as String?, composer, 0)
                    // Matches the profile column's `composer.X()` after the error text, the last
                    // child.
                    composer.p(true)
                }
            }
        }
    }
}

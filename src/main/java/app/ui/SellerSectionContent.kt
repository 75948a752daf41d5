/*
 * Renders the content lambdas of the seller screens: a category summary, chip rows, a user card,
 * an image grid, option cards, a search bar, an upload button and a seller list. invoke receives a
 * scope, a composer and an int of flags; index chooses one branch, and any value outside 0 to 8
 * runs the seller list. payload and state mean something different in each branch and are cast to
 * fit. Most branches cache their click action: a new one is built only when a change check on its
 * inputs returns true or the stored value is identical to empty; otherwise the existing one is
 * reused.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package app.ui

import K.C1_2
import K.D1_2
import K.R0_2
import K.a1_2
import K.b1_2
import K.v1_2

import N.V0_2
import N.c0_2
import N.B
import N.O
import N.p
import N.K
import N.f
import N.T
import N.d0
import N.k
import N.m
import N.l
import N.h
import N.g0
import N.X
import N.O_3
import N.P
import K.f
import K.k
import K.o
import K.c
import androidx.compose.ui.layout.ContentScale
import androidx.activity.compose.ManagedActivityResultLauncher
import android.net.Uri

import actions.ClickAction
import callbacks.ClickCallback
import common.Components
import androidx.compose.ui.draw.clip
import format.PriceFormatter
import ir.velmetix.app.data.CannedMessageDto
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.DeliveryOption
import ir.velmetix.app.data.SellerPayload
import ir.velmetix.app.data.User
import ir.velmetix.app.data.subcategories
import profile.UserCards
import screens.CategorySelectAction
import screens.DeliveryOptionLabels
import screens.LabelValueContent
import screens.LaunchAction
import screens.SellerListBuilder
import screens.StateUpdateAction
import screens.StringCallbackAction
import search.SearchBars
import theme.AppColors
import theme.Dimens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.lazy.LazyItemScope

// Content lambdas of the seller screens; the index picks which one runs.
class SellerSectionContent(@JvmField val index: Int, @JvmField val payload: Any?, @JvmField val state: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch starts with the same test. When the flag bits masked by 0x11 equal 16 and B()
     * returns true, only O() runs and nothing is emitted. For example, flags 16 gives 16 and may
     * skip, while flags 17 gives 17 and always runs the body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = Modifier
        // Each branch compares its stored value with empty by identity. A match means no action is
        // stored yet, so a fresh one is built.
        val empty = N.l_2.a
        when (index) {
            0 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val column = u.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val modifier = composer.materialize(fillWidth)
                    val nodeFactory = x0.j_2.b
                    // Column setup happens in a fixed sequence. X() comes first, then either
                    // l(nodeFactory) or g0() depending on O_3, then the column, localMap, compound
                    // key and modifier, and the final p(true) closes it after the texts.
                    composer.X()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, column, x0.j_2.f)
                    N.d_2.N(composer, localMap, x0.j_2.e)
                    val setCompositeKey = x0.j_2.g
                    // The compound key is written only when O_3 is set or when K() returns
                    // something other than the key read earlier.
                    if (composer.O_3 || composer.K() != compoundKey) {
                        io.ktor.client.plugins.sse.c_2.p(compoundKey, composer, compoundKey, setCompositeKey)
                    }
                    N.d_2.N(composer, modifier, x0.j_2.d)
                    // payload is a nullable CategoryChoice, and state must be a String because it
                    // is used when payload is null. A chosen category with no icon uses the
                    // fallback icon string before its title.
                    val choice = payload as CategoryChoice?
                    // Shows the chosen category with its icon, or the placeholder text when nothing is chosen
                    val label = choice?.let { (it.icon ?: "\uD83D\uDECD\uFE0F") + " " + it.title } ?: state as String
                    val typographyLocal = D1_2.a
                    v1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            (composer.k(typographyLocal) as C1_2).k, composer, 0, 3120, 55294)
                    composer.T(1551400303)
                    // The subtitle is skipped when nothing is chosen or when it is blank, so a
                    // subtitle of only spaces adds no second text.
                    if (choice != null && !choice.subtitle.isBlank()) {
                        val subtitleStyle = (composer.k(typographyLocal) as C1_2).o
                        val subtitleColor = AppColors.secondaryText
                        v1_2.b(choice.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle,
                                composer, 384, 3120, 55290)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val flowScope = p1 as FlowRowScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // When options is null, no chips are drawn. Otherwise there is one chip per
                    // reply string.
                    val replies = (payload as CannedMessageDto).options
                    if (replies != null) {
                        for (reply in replies as Iterable<String>) {
                            val selection = state as c0_2
                            // A chip is marked selected only when the holder's value equals that
                            // reply. If the value is null, no chip is selected.
                            val selected = (selection.value as String?) == reply
                            composer.T(1925811515)
                            val changed = composer.f(reply)
                            var remembered = composer.K()
                            // The SelectValueAction is rebuilt when reply changes or nothing is
                            // stored yet, so each chip keeps its own cached action for its text.
                            if (changed || remembered === empty) {
                                remembered = SelectValueAction(reply, selection, 0)
                                composer.d0(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            composer.p(false)
                            ChipComponents.selectableChip(reply, selected, onClick, composer, 0)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.T(-1166436149)
                    // The ClickCallback wrapping onUserClick is rebuilt only when onUserClick
                    // changes. Otherwise the card gets the same click action again.
                    val onUserClick = state as Function1<*, *>
                    val changed = composer.f(onUserClick)
                    var remembered = composer.K()
                    if (changed || remembered === empty) {
                        remembered = ClickCallback(1, onUserClick)
                        composer.d0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    UserCards.userCard(payload as User, onClick, composer, 8)
                }
                return Unit
            }
            3 -> {
                val flowScope = p1 as FlowRowScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // payload must be an ArrayList of pairs of Strings, holding a title and an
                    // image URL. Any other type fails the cast before anything is drawn.
                    for (pair in payload as ArrayList<Pair<*, *>>) {
                        val title = pair.first as String
                        val imageUrl = pair.second as String
                        // Each pair gets its own column containing the title text and a clickable
                        // image box. The box uses the same nodeFactory and setter values as the
                        // column.
                        val column = u.s_2.a(Arrangement.spacedBy(Dimens.itemSpacing), Alignment.Start, composer, 6)
                        val compoundKey = composer.P
                        val localMap = composer.m()
                        val columnModifier = composer.materialize(baseModifier)
                        val nodeFactory = x0.j_2.b
                        composer.X()
                        if (composer.O_3) {
                            composer.l(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        val setMeasurePolicy = x0.j_2.f
                        N.d_2.N(composer, column, setMeasurePolicy)
                        val setLocalMap = x0.j_2.e
                        N.d_2.N(composer, localMap, setLocalMap)
                        val setCompositeKey = x0.j_2.g
                        if (composer.O_3 || composer.K() != compoundKey) {
                            io.ktor.client.plugins.sse.c_2.p(compoundKey, composer, compoundKey, setCompositeKey)
                        }
                        val setModifier = x0.j_2.d
                        N.d_2.N(composer, columnModifier, setModifier)
                        val textStyle = (composer.k(D1_2.a) as C1_2).o
                        v1_2.b(title, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 384, 0, 65530)
                        // The image box is sized, clipped and given the muted surface colour, and
                        // the click handling is added to it afterwards.
                        val imageModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier,
                                96f).clip((composer.k(b1_2.a) as a1_2).c), AppColors.surfaceMuted, g0.K_2.a_3)
                        composer.T(2039826195)
                        val onImageClick = state as Function1<*, *>
                        // The change checks cover both the callback and imageUrl, so a new URL in
                        // the same position builds a new StringCallbackAction that passes that
                        // URL.
                        val changed = composer.f(onImageClick) or composer.f(imageUrl)
                        var remembered = composer.K()
                        if (changed || remembered === empty) {
                            remembered = StringCallbackAction(1, imageUrl, onImageClick)
                            composer.d0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.p(false)
                        val clickableModifier = androidx.compose.foundation.a_2.e(imageModifier, false, null, onClick, 7)
                        val boxPolicy = u.p_2.e(Alignment.TopStart, false)
                        val boxKey = composer.P
                        val boxLocalMap = composer.m()
                        val boxModifier = composer.materialize(clickableModifier)
                        composer.X()
                        if (composer.O_3) {
                            composer.l(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        N.d_2.N(composer, boxPolicy, setMeasurePolicy)
                        N.d_2.N(composer, boxLocalMap, setLocalMap)
                        if (composer.O_3 || composer.K() != boxKey) {
                            io.ktor.client.plugins.sse.c_2.p(boxKey, composer, boxKey, setCompositeKey)
                        }
                        N.d_2.N(composer, boxModifier, setModifier)
                        val crop = ContentScale.Crop
                        F1.x_2.b(imageUrl, title, androidx.compose.foundation.layout.c_2.b, crop, composer, 1573248, 4024)
                        composer.p(true)
                        // The two p(true) calls close the inner box and then the outer column, in
                        // that order.
                        composer.p(true)
                    }
                }
                return Unit
            }
            4 -> {
                val flowScope = p1 as FlowRowScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                // This branch uses a different skip test. If bits 6 are clear, it adds 4 when
                // f(flowScope) is true and 2 otherwise, then compares the bits masked by 0x13 with
                // 18. For example, flags 16 with f false gives 18, which may skip, and with f true
                // gives 20, which masks to 16 and runs.
                if (((if ((6 and flags) == 0) flags or (if (composer.f(flowScope)) 4 else 2) else flags) and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    for (triple in payload as List<Triple<*, *, *>>) {
                        val title = triple.first as String
                        val subtitle = triple.second as String
                        val value = triple.third as String
                        // Each card gets weight 1 with fill, so cards on the same FlowRow line
                        // share its width.
                        val cardModifier = with(flowScope) { baseModifier.weight(1f, true) }
                        composer.T(-157400840)
                        val onSelect = state as Function1<*, *>
                        // The action is rebuilt when onSelect or the triple's value changes. The
                        // card's click then passes that value to onSelect.
                        val changed = composer.f(onSelect) or composer.f(value)
                        var remembered = composer.K()
                        if (changed || remembered === empty) {
                            remembered = StringCallbackAction(2, value, onSelect)
                            composer.d0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.p(false)
                        ChipComponents.optionCard(cardModifier, onClick, V.g_2.b(881283654, LabelValueContent(title, 1, subtitle), composer), composer, 384, 0)
                    }
                }
                return Unit
            }
            5 -> {
                val flowScope = p1 as FlowRowScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Draws one chip per subcategory of the Category in payload. An empty
                    // subcategory list draws no chips.
                    for (category in (payload as Category).subcategories as List<Category>) {
                        val name = category.name
                        composer.T(227678205)
                        val onCategoryClick = state as Function1<*, *>
                        val changed = composer.f(onCategoryClick) or composer.h(category)
                        var remembered = composer.K()
                        if (changed || remembered === empty) {
                            remembered = CategorySelectAction(onCategoryClick, category, 1)
                            composer.d0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.p(false)
                        Components.chip(name, onClick, composer, 0)
                    }
                }
                return Unit
            }
            6 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val query = state as c0_2
                    val value = query.value as String
                    composer.T(-677939206)
                    // onValueChange is built only while the stored value is empty and has no
                    // change check, unlike onSubmit below.
                    var remembered = composer.K()
                    if (remembered === empty) {
                        remembered = StateUpdateAction(23, query)
                        composer.d0(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    composer.p(false)
                    composer.T(-677938314)
                    val onSearch = payload as Function2<*, *, *>
                    // The submit action is rebuilt only when onSearch changes. The ClickAction
                    // receives both onSearch and the query holder.
                    val changed = composer.f(onSearch)
                    var rememberedSubmit = composer.K()
                    if (changed || rememberedSubmit === empty) {
                        rememberedSubmit = ClickAction(6, onSearch, query)
                        composer.d0(rememberedSubmit)
                    }
                    val onSubmit = rememberedSubmit as Function0<*>
                    composer.p(false)
                    SearchBars.searchBar(value, onValueChange, onSubmit, composer, 48)
                }
                return Unit
            }
            7 -> {
                val flowScope = p1 as FlowRowScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    for (option in payload as List<DeliveryOption>) {
                        val builder = StringBuilder()
                        // When a method has no entry in the labels map, the raw method string is
                        // used as its label.
                        var label = (DeliveryOptionLabels.labels as Map<*, *>)[option.method] as String?
                        val method = option.method
                        if (label == null) {
                            label = method
                        }
                        builder.append(label)
                        // Prepaid courier shows its extra fee next to the label
                        if (method == "courier_prepaid") {
                            val fee = option.fee
                            // The fee suffix is added only for courier_prepaid with a fee above
                            // zero. A fee of 0 or null adds nothing. A positive fee adds " (+",
                            // the formatted fee and ")".
                            if ((fee ?: 0L) > 0L) {
                                builder.append(" (+" + PriceFormatter.format(fee!!) + ")")
                            }
                        }
                        val text = builder.toString()
                        val selection: V0_2<*> = state as c0_2
                        // A chip is selected when the holder's value equals the option's method
                        // rather than its label, so two options with the same method would both
                        // appear selected.
                        val selected = selection.value == method
                        composer.T(28207187)
                        val changed = composer.f(option)
                        var remembered = composer.K()
                        // The ClickAction is rebuilt only when option changes. It receives the
                        // option together with the selection holder.
                        if (changed || remembered === empty) {
                            remembered = ClickAction(9, option, selection)
                            composer.d0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.p(false)
                        ChipComponents.selectableChip(text, selected, onClick, composer, 0)
                    }
                }
                return Unit
            }
            8 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.T(792057235)
                    val launcher = payload as ManagedActivityResultLauncher<String, Uri?>
                    // The LaunchAction is cached and rebuilt only when the h check reports a
                    // change in the launcher.
                    val changed = composer.h(launcher)
                    var remembered = composer.K()
                    if (changed || remembered === empty) {
                        remembered = LaunchAction(launcher, 0)
                        composer.d0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 72f)
                    val loading = state as c0_2
                    // The button is disabled while the loading holder is true. The same holder is
                    // also given to LoadingButtonContent for the button's content.
                    R0_2.f(onClick, buttonModifier, !(loading.value as Boolean), null, null, null, null, null, null,
                            V.g_2.b(-1559415713, LoadingButtonContent(29, loading), composer), composer, 805306416, 504)
                }
                return Unit
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as N.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val spacing = Arrangement.spacedBy(Dimens.listSpacing.dp)
                    composer.T(-757300484)
                    val sellerPayload = payload as SellerPayload
                    val payloadChanged = composer.h(sellerPayload)
                    val onSellerClick = state as Function1<*, *>
                    // The SellerListBuilder is rebuilt when sellerPayload or onSellerClick
                    // changes, and the result is passed to v.c_2.b as its content.
                    val changed = payloadChanged or composer.f(onSellerClick)
                    var remembered = composer.K()
                    if (changed || remembered === empty) {
                        remembered = SellerListBuilder(sellerPayload, onSellerClick, 1)
                        composer.d0(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    composer.p(false)
                    v.c_2.b(null, null, null, false, spacing, null, null, false, content, composer, 0, 239)
                }
                return Unit
            }
        }
    }
}

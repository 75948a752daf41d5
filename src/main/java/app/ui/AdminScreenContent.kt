/*
 * Small composable pieces for an admin screen. Each one takes a MutableState and either reads it
 * to choose what to draw or writes user input back into it. Button labels read a busy or saving
 * flag and, while it is true, swap their text or add a progress spinner. Text field items bind an
 * OutlinedTextField both ways to a String state. Functions on LazyItemScope are emitted inside a
 * lazy list item, and those on RowScope inside a Row such as a button's content. The caller owns
 * every state and must set the flags itself, since only the text fields write to their state here.
 */
package app.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import components.LabelOnlyFieldSlots
import components.LabeledFieldSlots
import components.PlaceholderFieldSlots
import components.SectionCardBody

import format.approvalLabel
import format.formatAmount
import format.formatNumber

import ir.velmetix.app.data.AdminStats
import ir.velmetix.app.data.AdminWithdrawal
import ir.velmetix.app.data.MyProduct

import app.ui.support.ChoiceSection
import support.StatCard
import support.SummaryTile

import theme.Palette
import theme.Spacing

/**
 * Shows one fixed label while showForm is false and another once it is true, so one button can
 * both open and close the form. It only reads the flag and leaves the toggling to the caller's
 * onClick.
 */
@Composable
internal fun RowScope.AddressToggleTextLabel(showForm: MutableState<Boolean>) {
    Text(
        if (!showForm.value) "+ \u0622\u062f\u0631\u0633 \u062c\u062f\u06cc\u062f" else "\u0628\u0633\u062a\u0646",
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Passes the state unchanged to SectionCardBody inside a full-width SectionCard; the star
 * projection lets any MutableState type through.
 */
@Composable
internal fun LazyItemScope.SectionCardItem(state: MutableState<*>) {
    SectionCard(Modifier.fillMaxWidth()) { SectionCardBody(state) }
}

/**
 * When message holds null nothing is emitted, so the item takes no space in the list. Any non-null
 * string, including an empty one, is drawn in small text.
 */
@Composable
internal fun LazyItemScope.MessageItem(message: MutableState<String?>) {
    message.value?.let { Text(it, color = Palette.messageText, style = MaterialTheme.typography.bodySmall) }
}

/**
 * While busy is true the label becomes three dots, marking that the add action is still running.
 */
@Composable
internal fun RowScope.AddButtonLabel(busy: MutableState<Boolean>) {
    Text(if (!busy.value) "\u0627\u0641\u0632\u0648\u062f\u0646" else "...")
}

@Composable
internal fun RowScope.AddCategoryButtonLabel(busy: MutableState<Boolean>) {
    Text(if (!busy.value) "\u0627\u0641\u0632\u0648\u062f\u0646 \u062f\u0633\u062a\u0647" else "...")
}

/**
 * Each keystroke is written straight into text and read back on recomposition, so the field keeps
 * no copy of its own. The label slot comes from LabelOnlyFieldSlots.
 */
@Composable
internal fun LazyItemScope.LabeledTextFieldItem(text: MutableState<String>) {
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = LabelOnlyFieldSlots.label,
        singleLine = true,
        shape = MaterialTheme.shapes.medium,
    )
}

/**
 * The check here is on saving directly, not negated, so the dots appear while saving is true and
 * the label shows otherwise.
 */
@Composable
internal fun RowScope.SaveButtonLabel(saving: MutableState<Boolean>) {
    Text(if (saving.value) "..." else "\u0630\u062e\u06cc\u0631\u0647")
}

@Composable
internal fun RowScope.SaveVersionButtonLabel(busy: MutableState<Boolean>) {
    Text(if (!busy.value) "\u0630\u062e\u06cc\u0631\u0647\u200c\u06cc \u0646\u0633\u062e\u0647" else "...")
}

/**
 * This uses the same two-way binding as LabeledTextFieldItem, but with a placeholder slot instead
 * of a label.
 */
@Composable
internal fun LazyItemScope.PlaceholderTextFieldItem(text: MutableState<String>) {
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = PlaceholderFieldSlots.placeholder,
        singleLine = true,
        shape = MaterialTheme.shapes.medium,
    )
}

/**
 * Chooses between two fixed empty-list messages by inStockOnly, so the text shown depends on
 * whether that filter is on.
 */
@Composable
internal fun LazyItemScope.EmptyProductsMessage(inStockOnly: MutableState<Boolean>) {
    EmptyMessage(
        if (inStockOnly.value) "\u0627\u0644\u0627\u0646 \u06a9\u0627\u0644\u0627\u06cc \u0645\u0648\u062c\u0648\u062f\u06cc \u0646\u06cc\u0633\u062a."
        else "\u0647\u0646\u0648\u0632 \u06a9\u0627\u0644\u0627\u06cc\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647."
    )
}

@Composable
internal fun RowScope.BoldSaveButtonLabel(saving: MutableState<Boolean>) {
    Text(if (saving.value) "..." else "\u0630\u062e\u06cc\u0631\u0647", fontWeight = FontWeight.Bold)
}

/**
 * The query is updated on each keystroke; any filtering happens wherever query is read, not in
 * this field.
 */
@Composable
internal fun LazyItemScope.SearchTextFieldItem(query: MutableState<String>) {
    OutlinedTextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = LabeledFieldSlots.label,
        leadingIcon = LabeledFieldSlots.leadingIcon,
        singleLine = true,
        shape = MaterialTheme.shapes.medium,
    )
}

/**
 * The spinner is drawn before the text rather than in its place, so the label stays visible while
 * publishing. The end padding keeps the two apart.
 */
@Composable
internal fun RowScope.PublishListButtonLabel(publishing: MutableState<Boolean>) {
    if (publishing.value) {
        CircularProgressIndicator(Modifier.padding(end = Spacing.sm).size(18.dp), strokeWidth = 2.dp)
    }
    Text("\u0627\u0646\u062a\u0634\u0627\u0631 \u0644\u06cc\u0633\u062a", fontWeight = FontWeight.Bold)
}

/**
 * Unlike PublishListButtonLabel, the spinner replaces the plus sign while busy instead of sitting
 * beside it.
 */
@Composable
internal fun RowScope.AddWithProgressLabel(busy: MutableState<Boolean>) {
    if (busy.value) {
        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
    } else {
        Text("\uff0b")
    }
}

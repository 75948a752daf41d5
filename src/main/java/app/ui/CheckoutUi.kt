@file:Suppress("UNCHECKED_CAST")
package app.ui

import N.V
import N.d
import N.emit
import N.t
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import ir.velmetix.app.data.Address
import ir.velmetix.app.data.CannedMessageDto
import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.ListChatMessage

// Shared widgets in the compiled shape their decompiled callers use (explicit composer and $changed).

/** The full-screen gallery of [images] opened at [startIndex]; [onDismiss] closes it. [ListContent] restarts it. */
fun imageGallery(images: List<*>, startIndex: Int, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.V(-1454290313)
    restartComposer.emit { ImageGallery(images as List<String>, startIndex, onDismiss) }
    restartComposer.t()?.d = ListContent(images, startIndex, onDismiss, changed, 0)
}

/** A dialog over the screen: AdminPanelContent's gallery overlay (variant 0) with a pager state opened at [startIndex]. */
@Composable
private fun ImageGallery(images: List<String>, startIndex: Int, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val pagerState = rememberPagerState(initialPage = startIndex.coerceIn(0, (images.size - 1).coerceAtLeast(0))) { images.size }
        AdminPanelContent(pagerState, onDismiss, images, 0)(androidx.compose.runtime.currentComposer, 0)
    }
}

/** One page of a pager of image addresses (RouteComposableLambda's page kind): the image at [url], fitted. */
fun PagerItem(url: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composer.emit { AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize()) }

/** A chip that shows whether it is [selected]; CannedMessageContent draws the canned chips with it. */
@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}

/** [SelectableChip] in the compiled shape SellerSectionContent calls (ChipComponents'); ToggleLambda kind 0 restarts it. */
fun selectableChip(label: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1893425170)
    composer.emit { SelectableChip(label, selected, onClick as () -> Unit) }
    composer.endRestartGroup()?.updateScope(ToggleLambda(label, selected, onClick, changed, 0) as (Composer, Int) -> Unit)
}

/** The status chip (support's StatusBadge) in the compiled shape the admin rows call (StatusBadges'); ActionLambda kind 0 restarts it. */
fun orderStatusBadge(code: String, label: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(1342516894)
    composer.emit { app.ui.support.StatusBadge(code, label) }
    composer.endRestartGroup()?.updateScope(ActionLambda(changed, 0, code, label) as (Composer, Int) -> Unit)
}

/** A section title with an action at its end (components' labeledAction) in compiled shape (bits 1-3 of [mask1]: no modifier, no action label, no action); SectionContent kind 0 restarts it. */
fun labeledAction(title: String, modifier: Modifier?, actionLabel: String?, onAction: Function0<*>?, composer: Composer, changed: Int, mask1: Int) {
    composer.startRestartGroup(-1554019703)
    composer.emit {
        components.labeledAction(
            title,
            if (mask1 and 2 != 0) Modifier else modifier ?: Modifier,
            if (mask1 and 4 != 0) null else actionLabel,
            if (mask1 and 8 != 0) null else onAction as (() -> Unit)?,
        )
    }
    composer.endRestartGroup()?.updateScope(SectionContent(title, modifier, actionLabel, onAction, changed, mask1) as (Composer, Int) -> Unit)
}

/** SectionContent kind 1 restarts it. It has no body and nothing calls it: it draws nothing (README). */
@Suppress("UNUSED_PARAMETER")
fun categoryTree(items: List<*>, title: String, onSelect: Function1<*, *>, subtitle: String, composer: Composer, changed: Int, mask1: Int) {}

/** The price line (components.ProductViews' StyledText); bit 1 of [default] drops [modifier], bit 2 [plain]. ButtonLambda kind 0 restarts it. */
fun styledText(text: String, modifier: Modifier?, plain: Boolean, composer: Composer, changed: Int, default: Int) {
    composer.startRestartGroup(-1266110127)
    composer.emit { components.StyledText(text, if (default and 2 != 0) Modifier else modifier ?: Modifier, if (default and 4 != 0) false else plain) }
    composer.endRestartGroup()?.updateScope(ButtonLambda(text, modifier, plain, changed, default) as (Composer, Int) -> Unit)
}

/** A product's square image (components.ProductViews' TitledImage), [size] dp (64 by default, bit 2); bit 3 drops [modifier]. TextContent restarts it. */
fun titledImage(imageUrl: String?, title: String, size: Float, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    composer.startRestartGroup(1510240453)
    composer.emit { components.TitledImage(imageUrl, title, if (default and 4 != 0) 64f else size, if (default and 8 != 0) Modifier else modifier ?: Modifier) }
    composer.endRestartGroup()?.updateScope(TextContent(imageUrl, title, size, modifier, changed, default) as (Composer, Int) -> Unit)
}

/** A note under a field; [modifier] null is the plain modifier. TextFieldLambda kind 0 restarts it. */
fun hintText(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-301573820)
    composer.emit { Text(text, modifier ?: Modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) }
    composer.endRestartGroup()?.updateScope(TextFieldLambda(text, modifier, changed, 0) as (Composer, Int) -> Unit)
}

/** A menu row's unread [count] as a badge, shown when above zero. DividerLambda restarts it. */
fun amountText(count: Int, changed: Int, composer: Composer, modifier: Modifier?) {
    composer.startRestartGroup(1877260031)
    composer.emit { if (count > 0) androidx.compose.material3.Badge(modifier ?: Modifier) { Text(count.toString()) } }
    composer.endRestartGroup()?.updateScope(DividerLambda(count, modifier, changed, 0) as (Composer, Int) -> Unit)
}

/**
 * One message of a list chat: the viewer's own ([mine]) on the start side in the primary
 * container, the other party's on the end side. A flagged message (it looks like a phone number or
 * a messenger id) is delivered all the same and says that it was flagged.
 */
@Composable
fun chatBubble(message: ListChatMessage, mine: Boolean) {
    Box(Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterStart else Alignment.CenterEnd) {
        Column(
            Modifier.widthIn(max = 280.dp).clip(MaterialTheme.shapes.medium)
                .background(if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Text(message.body, style = MaterialTheme.typography.bodyMedium)
            if (message.flagged) {
                Text("⚠ پرچم خورد", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** The list chat ([ChatInput]) in compiled shape; [ListSection] restarts it. */
@Suppress("UNCHECKED_CAST")
fun chatInput(messages: List<*>, canned: List<*>, asSeller: Boolean, onSend: Function4<*, *, *, *, *>, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1540262937)
    restartComposer.emit {
        ChatInput(messages as List<ListChatMessage>, canned as List<CannedMessageDto>, asSeller, onSend as suspend (String?, String?, String?) -> Unit)
    }
    restartComposer.endRestartGroup()?.updateScope(ListSection(messages, canned, asSeller, onSend, changed) as (Composer, Int) -> Unit)
}

/**
 * A list chat: the [messages] (mine are those sent from the side [asSeller] says), the canned chips
 * of [canned] beside "free text", a canned message's choice chips or number field, the free-text
 * field and the send button. [onSend] gets the text, or the canned message's id with its value;
 * the inputs are cleared after it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChatInput(
    messages: List<ListChatMessage>,
    canned: List<CannedMessageDto>,
    asSeller: Boolean,
    onSend: suspend (text: String?, cannedMessageId: String?, value: String?) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val sending = remember { mutableStateOf(false) }
    val selectedId = remember { mutableStateOf<String?>(null) }
    val choice = remember { mutableStateOf<String?>(null) }
    val text = remember { mutableStateOf("") }
    val value = remember { mutableStateOf("") }
    LaunchedEffect(selectedId.value) { value.value = "" }
    val listState = rememberLazyListState()
    LaunchedEffect(messages.size) { scrollToLastItem(messages, listState) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 320.dp), listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(messages.size) { index -> ChatMessageItem(messages, index, asSeller) }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) { CannedMessageContent(canned, selectedId, choice) }
        val chosen = canned.firstOrNull { it.id == selectedId.value }
        when {
            chosen == null -> OutlinedTextField(
                text.value, { text.value = it }, Modifier.fillMaxWidth(),
                placeholder = MessageHintLambda.messageHintSlot as @Composable () -> Unit,
            )
            chosen.inputType == "choice" -> FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                SellerSectionContent(1, chosen, value)(this, currentComposer, 0)
            }
            chosen.inputType != "none" -> OutlinedTextField(
                value.value, { value.value = it }, Modifier.fillMaxWidth(), label = { Text(chosen.text) }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = if (chosen.inputType == "number") KeyboardType.Number else KeyboardType.Text),
            )
        }
        Button(
            onClick = AdminActionTask(scope, sending, onSend as Function4<*, *, *, *, *>, selectedId, text, value),
            enabled = !sending.value && (chosen != null || text.value.isNotBlank()),
        ) { SendButtonLabel(sending) }
    }
}

/**
 * The user's saved [addresses] as chips, the one of [selectedId] chosen; [onSelect] gets the id
 * of the address tapped. [onNew] and [showNew] belong to the new-address form, which the
 * checkout opens from here once that form is in the build. SheetLambda kind 0 restarts it.
 */
@Suppress("UNCHECKED_CAST")
fun addressSelector(
    addresses: List<Address>,
    selectedId: String,
    onSelect: (Any?) -> Any?,
    onNew: (Any?) -> Any?,
    modifier: Modifier,
    showNew: Boolean,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1620466466)
    composer.emit { AddressSelector(addresses, selectedId, onSelect, onNew, modifier, showNew) }
    composer.endRestartGroup()?.updateScope(SheetLambda(addresses, selectedId, onSelect, onNew, modifier, showNew, changed) as (Composer, Int) -> Unit)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AddressSelector(
    addresses: List<Address>,
    selectedId: String,
    onSelect: (Any?) -> Any?,
    onNew: (Any?) -> Any?,
    modifier: Modifier,
    showNew: Boolean,
) {
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        addresses.forEach { address ->
            SelectableChip(address.title.ifBlank { address.line }, address.id == selectedId, { onSelect(address.id) })
        }
        if (showNew) SelectableChip("+ آدرس جدید", false, { onNew(null) })
    }
}

/** [DeliveryPointList] in compiled shape, as the checkout calls it; ComposeAction kind 2 restarts it. */
@Suppress("UNCHECKED_CAST")
fun deliveryPointList(points: ArrayList<*>, selectedId: String, onSelect: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1780268451)
    composer.emit { DeliveryPointList(points as List<DeliveryPoint>, selectedId, onSelect as (Any?) -> Any?, modifier) }
    composer.endRestartGroup()?.updateScope(app.ui2.ComposeAction(points, selectedId, onSelect, modifier, changed, 2) as (Composer, Int) -> Unit)
}

/** The seller's delivery [points] to pick an order up at; [onSelect] gets the id of the point tapped. */
@Composable
fun DeliveryPointList(points: List<DeliveryPoint>, selectedId: String, onSelect: (Any?) -> Any?, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        points.forEach { point ->
            Column(
                Modifier.fillMaxWidth().clip(MaterialTheme.shapes.medium)
                    .background(if (point.id == selectedId) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant)
                    .clickable { onSelect(point.id) }.padding(10.dp),
            ) {
                Text(point.title, style = MaterialTheme.typography.bodyMedium)
                Text(point.address, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
/**
 * A card around [content] (a composable lambda), clickable when [onClick] is given; bits 0 and 1 of [defaultsDirty]
 * leave [modifier] and [onClick] out. The address and moderation rows use it.
 */
@Suppress("UNCHECKED_CAST")
fun clickableCard(modifier: Modifier?, onClick: (() -> Unit)?, content: Any, composer: Composer, changed: Int, defaultsDirty: Int) {
    composer.startRestartGroup(-1117713404)
    composer.emit {
        val body = content as @Composable () -> Unit
        val click = if (defaultsDirty and 2 != 0) null else onClick
        val cardModifier = if (defaultsDirty and 1 != 0 || modifier == null) Modifier else modifier
        if (click != null) Card(click, cardModifier) { body() } else Card(cardModifier) { body() }
    }
    // ButtonContent kind 0 restarts it.
    composer.endRestartGroup()?.updateScope(ButtonContent(modifier, onClick, content, changed, defaultsDirty) as (Composer, Int) -> Unit)
}

/** clickableCard as WithdrawalItemContent calls it: bit 0 of [mask] drops the modifier, bit 1 the click. */
fun clickableCard(onClick: (() -> Unit)?, content: Any, composer: Composer, bits: Int, mask: Int) =
    clickableCard(Modifier, onClick, content, composer, bits, mask)

/**
 * A confirmation dialog: [title], [text], the [confirmLabel] button (in the error colour when [destructive]) that runs
 * [onConfirm], and "انصراف", which runs [onDismiss]. While [busy] the confirm button is disabled. DialogLambda restarts it.
 */
@Suppress("UNCHECKED_CAST")
fun confirmDialog(
    title: String,
    text: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    destructive: Boolean,
    busy: Boolean,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1791539431)
    composer.emit { ConfirmDialog(title, text, confirmLabel, onConfirm, onDismiss, destructive, busy) }
    composer.endRestartGroup()?.updateScope(DialogLambda(title, text, confirmLabel, onConfirm, onDismiss, destructive, busy, changed) as (Composer, Int) -> Unit)
}

/** confirmDialog as the admin screens call it, from a composable. */
@Composable
@JvmName("confirmDialogCall")
fun confirmDialog(title: String, text: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit, destructive: Boolean, busy: Boolean) =
    confirmDialog(title, text, confirmLabel, onConfirm, onDismiss, destructive, busy, currentComposer, 0)

@Composable
private fun ConfirmDialog(
    title: String,
    text: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    destructive: Boolean,
    busy: Boolean,
) = androidx.compose.material3.AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(title) },
    text = { Text(text) },
    confirmButton = {
        androidx.compose.material3.TextButton(onClick = onConfirm, enabled = !busy) {
            Text(confirmLabel, color = if (destructive) MaterialTheme.colorScheme.error else Color.Unspecified)
        }
    },
    dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { Text("انصراف") } },
)

/** NavigateLambda kind 0 restarts it. It has no body and nothing calls it: it draws nothing (README). */
@Suppress("UNUSED_PARAMETER")
fun caption(text: String, composer: Composer, changed: Int) {}

/** NavigateLambda kind 1 restarts it. It has no body and nothing calls it: it draws nothing (README). */
@Suppress("UNUSED_PARAMETER")
fun gradientText(text: String, composer: Composer, changed: Int) {}

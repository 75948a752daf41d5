@file:Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.repository.ShopRepository
import app.ui.product.ProductDetailScreen
import N.unchecked
import app.ui.SaveOrAddButtonLabel
import app.ui.PointToggleButtonLabel
import app.ui.AdminActionTask
import N.emit
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.DeliveryPointBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The seller's delivery points (route "delivery-points"): the pieces ProductDetailScreen in
// app/ui/product/NavActions.kt builds its list and delete dialog from.

/** Loads the seller's delivery points into [points]; run again whenever the reload counter moves. */
fun Z2_2(repository: ShopRepository, points: MutableState<Any?>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    loadPendingList(repository, points as MutableState<List<DeliveryPoint>>)
}

/**
 * The list content: [OrderListContent] over ProductDetailScreen's states, in its order: the
 * form's name, address, phone and fee, the id of the point being edited (null for a new one), whether the form
 * shows, the form's validity, error and busy flag, the reload counter, the points, the point to delete.
 */
fun Y2_2(
    title: MutableState<Any?>, address: MutableState<Any?>, phone: MutableState<Any?>, fee: MutableState<Any?>,
    editing: MutableState<Any?>, expanded: MutableState<Any?>, scope: CoroutineScope, repository: ShopRepository, formValid: Boolean,
    error: MutableState<Any?>, busy: MutableState<Any?>, reload: MutableIntState, points: MutableState<Any?>, selectedPoint: MutableState<Any?>,
) = OrderListContent(title, address, phone, fee, editing, expanded, scope, repository, formValid, error, busy, reload, points, selectedPoint)

/** The list's header: the form's toggle ("+ نقطهٔ جدید" / "بستن"), AdminActionTask kind 2: it empties the form and flips it. */
class OrderListHeaderContent(
    private val title: MutableState<Any?>, private val address: MutableState<Any?>, private val phone: MutableState<Any?>,
    private val fee: MutableState<Any?>, private val editing: MutableState<Any?>, private val expanded: MutableState<Any?>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.emit {
        TextButton(onClick = AdminActionTask(title, address, phone, fee, editing, expanded)) {
            PointToggleButtonLabel(expanded as MutableState<Boolean>)
        }
    }
}

/**
 * The body of [ItemsPageContent]'s section by its variant: 1 the delivery point form (name, address, optional
 * phone, fee), whose save closes [items], the form's shown flag; 0 the admin's add-message form (OrderListContent2),
 * [items] the listed messages and the states in its order.
 */
class ItemsPageBody private constructor(
    private val variant: Int, private val scope: CoroutineScope, private val repository: ShopRepository, private val items: Any?,
    private val formValid: Boolean, private val title: MutableState<Any?>, private val address: MutableState<Any?>,
    private val phone: MutableState<Any?>, private val fee: MutableState<Any?>, private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>, private val editing: MutableState<Any?>, private val reload: MutableIntState,
) : (Composer, Int) -> Unit {
    constructor(
        scope: CoroutineScope, repository: ShopRepository, items: List<*>, isLoading: Boolean, s1: MutableState<Any?>, s2: MutableState<Any?>,
        s3: MutableState<Any?>, s4: MutableState<Any?>, s5: MutableState<Any?>, s6: MutableState<Any?>, s7: MutableState<Any?>, list: MutableIntState,
    ) : this(0, scope, repository, items, isLoading, s1, s2, s3, s4, s5, s6, s7, list)

    constructor(
        scope: CoroutineScope, repository: ShopRepository, formValid: Boolean, title: MutableState<Any?>, address: MutableState<Any?>,
        phone: MutableState<Any?>, fee: MutableState<Any?>, error: MutableState<Any?>, busy: MutableState<Any?>,
        editing: MutableState<Any?>, expanded: MutableState<Any?>, reload: MutableIntState,
    ) : this(1, scope, repository, expanded, formValid, title, address, phone, fee, error, busy, editing, reload)

    override fun invoke(composer: Composer, changed: Int) = composer.emit { if (variant == 1) pointForm() else messageForm() }

    /**
     * The message's text, type, options (a choice message needs two or more: [formValid]) and order, and the add. In
     * variant 0 the fields hold, in order: the text, the type, the options, the order, the busy flag, the error, the audience.
     */
    @Composable
    private fun messageForm() {
        val text = title as MutableState<String>
        val type = address as MutableState<String>
        val choices = phone as MutableState<String>
        val order = fee as MutableState<String>
        val saving = error as MutableState<Boolean>
        OutlinedTextField(text.value, { text.value = it }, label = StyleComposables.styleLambda1.unchecked())
        // Scrolls sideways: the section's padding leaves the four chips too little width.
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CannedMessageUi.typeKeys.forEach { key ->
                FilterChip(type.value == key, { type.value = key }, label = { Text(CannedMessageUi.typeLabels.getValue(key)) })
            }
        }
        if (type.value == "choice") {
            OutlinedTextField(choices.value, { choices.value = it }, label = { Text("گزینه‌ها (با ویرگول)") })
            if (!formValid && text.value.isNotBlank()) Text("پیام گزینه‌ای دست‌کم دو گزینه لازم دارد", color = MaterialTheme.colorScheme.error)
        }
        OutlinedTextField(order.value, { order.value = it }, label = StyleComposables.styleLambda4.unchecked())
        OutlinedButton(onClick = {
            saving.value = true
            val job = CannedMessageCreateCoroutine(
                repository, (items as List<AdminCannedMessage>).map { it.text }, editing as MutableState<String>, text, type, choices, order,
                reload, busy as MutableState<String?>, saving,
            )
            scope.launch { job.run() }
        }, enabled = formValid && !saving.value) { Text("افزودن پیام") }
    }

    @Composable
    private fun pointForm() {
        OutlinedTextField(
            title.value as String, { title.value = it }, Modifier.fillMaxWidth(),
            label = ItemKeys.pointNameItem.unchecked(), placeholder = ItemKeys.exampleCityItem.unchecked(), singleLine = true,
        )
        OutlinedTextField(address.value as String, { address.value = it }, Modifier.fillMaxWidth(), label = ItemKeys.addressItem.unchecked())
        OutlinedTextField(
            // A point without a phone fills it with null (DeliveryPointFiller).
            (phone.value as String?).orEmpty(), { phone.value = it }, Modifier.fillMaxWidth(), label = ItemKeys.phoneItem.unchecked(),
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        OutlinedTextField(
            fee.value as String, { fee.value = it }, Modifier.fillMaxWidth(), label = ItemKeys.deliveryCostItem.unchecked(),
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = {
            busy.value = true
            error.value = null
            scope.launch {
                val body = DeliveryPointBody(
                    title = (title.value as String).trim(),
                    address = (address.value as String).trim(),
                    phone = (phone.value as String?).orEmpty().trim().ifEmpty { null },
                    // The form takes tomans; a point's fee is in rials (its row and DeliveryPointFiller read it so).
                    fee = ((fee.value as String).trim().toLongOrNull() ?: 0L) * 10,
                )
                saveDeliveryPointJob(
                    repository, body, editing as MutableState<String?>, busy as MutableState<Boolean>, items as MutableState<Boolean>,
                    error as MutableState<String?>, title as MutableState<String?>, address as MutableState<String?>,
                    phone as MutableState<String?>, fee as MutableState<String?>, reload,
                )
            }
        }, enabled = formValid && busy.value != true, modifier = Modifier.fillMaxWidth()) {
            SaveOrAddButtonLabel(editing as MutableState<String?>)
        }
    }
}

/** The list's empty notice: [ContentSlot] 28, through [ItemKeys]. */
object AppTextStyles {
    @JvmField val emptyState = ItemKeys.slot28Item
}

/** A delivery point's key: [app.navigation.SwitchFunction1]'s key kinds (29 a delivery point's id). */
fun ItemKeyLambda(kind: Int) = app.navigation.SwitchFunction1(kind)

/** The key of the item at an index, [selector] applied to it (kind 21, the support chat's messages): [IndexedKey]. */
fun ItemKeyLambda(kind: Int, selector: Function1<*, *>, items: List<*>) = IndexedKey(kind, selector, items)

/** The key of the item at an index: [IndexedKey]. */
typealias ItemKeyFunction = IndexedKey

/** Closes the delete dialog (merged lambda class id 4: clears the selected point). */
fun j_2(id: Int, selectedPoint: MutableState<Any?>): @Composable () -> Unit = {
    TextButton(onClick = { selectedPoint.value = null }) { ItemKeys.slot27Item(this, currentComposer, 0) }
}

/** Title of the delete dialog. */
object v2_2 {
    @JvmField
    val k: @Composable () -> Unit = ItemKeys.deleteTransferItem.unchecked()
}

/** ProductDetailScreen's restart lambda: IntDispatchLambda kind 2. */
fun d_2(changed: Int, kind: Int): (Composer, Int) -> Unit = IntDispatchLambda(changed, kind) as (Composer, Int) -> Unit

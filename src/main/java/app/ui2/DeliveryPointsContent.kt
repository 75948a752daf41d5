@file:Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.repository.ShopRepository
import app.ui.product.ProductDetailScreen
import N.unchecked
import app.ui.SaveOrAddButtonLabel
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
 * The list content: the point form (name, address, optional phone, fee; [editing] holds the id of the point being
 * edited, null for a new one), then one row per point; a point's delete button opens the confirmation dialog
 * through [selectedPoint].
 */
fun Y2_2(
    title: MutableState<Any?>,
    address: MutableState<Any?>,
    phone: MutableState<Any?>,
    fee: MutableState<Any?>,
    editing: MutableState<Any?>,
    saving: MutableState<Any?>,
    scope: CoroutineScope,
    repository: ShopRepository,
    formValid: Boolean,
    itemError: MutableState<Any?>,
    itemBusy: MutableState<Any?>,
    reload: MutableIntState,
    points: MutableState<Any?>,
    selectedPoint: MutableState<Any?>,
): LazyListScope.() -> Unit = {
    item {
        DeliveryPointForm(title, address, phone, fee, editing, saving, formValid) {
            saving.value = true
            itemError.value = null
            scope.launch {
                val body = DeliveryPointBody(
                    title = (title.value as String).trim(),
                    address = (address.value as String).trim(),
                    phone = (phone.value as String?).orEmpty().trim().ifEmpty { null },
                    // The form takes tomans; a point's fee is in rials (its row and DeliveryPointFiller read it so).
                    fee = ((fee.value as String).trim().toLongOrNull() ?: 0L) * 10,
                )
                saveDeliveryPointJob(
                    repository, body, editing as MutableState<String?>, saving as MutableState<Boolean>, mutableStateOf(true),
                    itemError as MutableState<String?>, title as MutableState<String?>, address as MutableState<String?>,
                    phone as MutableState<String?>, fee as MutableState<String?>, reload,
                )
            }
        }
    }
    val list = points.value as List<DeliveryPoint>
    val error = itemError.value as String?
    if (error != null) {
        item { Text(error, color = MaterialTheme.colorScheme.error) }
    }
    if (list.isEmpty()) {
        item { ContentSlot.slot28(this, currentComposer, 0) }
    }
    // Each point is the first-commit AdminListItem (UserListSection kind 2): its edit fills the form through
    // DeliveryPointFiller (name, phone, address, fee and the point's id into [editing]; the flag it also sets has no
    // place in this form), its delete opens the confirmation dialog through [selectedPoint].
    val filled = mutableStateOf<Any?>(false)
    items(list.size, key = { list[it].id }, itemContent = UserListSection(2, list, title, editing, filled, phone, fee, selectedPoint, address).unchecked())
}

@Composable
fun DeliveryPointForm(
    title: MutableState<Any?>,
    address: MutableState<Any?>,
    phone: MutableState<Any?>,
    fee: MutableState<Any?>,
    editing: MutableState<Any?>,
    saving: MutableState<Any?>,
    formValid: Boolean,
    onSubmit: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            title.value as String, { title.value = it }, Modifier.fillMaxWidth(),
            label = { Text("نام نقطه") }, placeholder = { Text("مثلاً تهران پیروزی") }, singleLine = true,
        )
        OutlinedTextField(address.value as String, { address.value = it }, Modifier.fillMaxWidth(), label = { Text("آدرس") })
        OutlinedTextField(
            // A point without a phone fills it with null (DeliveryPointFiller).
            (phone.value as String?).orEmpty(), { phone.value = it }, Modifier.fillMaxWidth(), label = { Text("شماره تماس (اختیاری)") },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        OutlinedTextField(
            fee.value as String, { fee.value = it }, Modifier.fillMaxWidth(), label = { Text("هزینهٔ تحویل (تومان)") },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Button(onClick = onSubmit, enabled = formValid && saving.value != true, modifier = Modifier.fillMaxWidth()) {
            SaveOrAddButtonLabel(editing as MutableState<String?>)
        }
    }
}

/** Closes the delete dialog (merged lambda class id 4: clears the selected point). */
fun j_2(id: Int, selectedPoint: MutableState<Any?>): @Composable () -> Unit = {
    TextButton(onClick = { selectedPoint.value = null }) { ContentSlot.slot27(this, currentComposer, 0) }
}

/** Title of the delete dialog. */
object v2_2 {
    @JvmField
    val k: @Composable () -> Unit = { Text("حذف نقطهٔ تحویل") }
}

/** ProductDetailScreen's restart lambda. */
fun d_2(changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ProductDetailScreen(N.d_2.Q(changed or 1), composer)
}

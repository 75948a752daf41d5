package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import app.ui.TextButtonContent
import ir.velmetix.app.data.Address
import ir.velmetix.app.data.AddressBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The address form's states: the seven fields, the default flag, the id being edited and whether it shows. */
class AddressFields {
    val title = mutableStateOf<Any?>("")
    val fullName = mutableStateOf<Any?>("")
    val phone = mutableStateOf<Any?>("")
    val province = mutableStateOf<Any?>("")
    val city = mutableStateOf<Any?>("")
    val line = mutableStateOf<Any?>("")
    val postalCode = mutableStateOf<Any?>("")
    val isDefault = mutableStateOf<Any?>(false)
    val editingId = mutableStateOf<Any?>(null)
    val visible = mutableStateOf<Any?>(false)

    /** Copies [address] into the form (the first-commit binder) and opens it. */
    fun bind(address: Address) {
        AddressFormBinder(address, title, fullName, phone, province, city, line, postalCode, isDefault, editingId, visible).invoke()
    }

    fun reset() {
        listOf(title, fullName, phone, province, city, line, postalCode).forEach { it.value = "" }
        isDefault.value = false
        editingId.value = null
        visible.value = false
    }
}

object AddressScreens {
    /** Saved addresses, route `addresses`: the rows with edit and delete, and the form for a new or edited one. */
    @Composable
    fun addressScreen() {
        val api = rememberApiClient()
        val scope = rememberCoroutineScope()
        val fields = remember { AddressFields() }
        val addresses = remember { mutableStateOf<Any?>(emptyList<Address>()) }
        val reload = remember { mutableIntStateOf(0) }
        val editing = remember { mutableStateOf<Address?>(null) }
        val error = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(reload.intValue) { LoadItemsAction(api, addresses).run() }
        // A row's edit names its address; the binder copies all of it into the form.
        LaunchedEffect(editing.value) {
            editing.value?.let { fields.bind(it); editing.value = null }
        }
        val list = addresses.value as List<Address>
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                TextButton(onClick = { if (fields.visible.value == true) fields.reset() else fields.visible.value = true }) {
                    Text(if (fields.visible.value != true) "+ آدرس جدید" else "بستن")
                }
            }
            if (fields.visible.value == true) {
                item { addressForm(api, scope, fields, addresses as MutableState<List<Address>>, reload) }
            }
            if (list.isEmpty()) {
                item(content = PlaceholderContent.NoAddressNotice as @Composable LazyItemScope.() -> Unit)
            }
            items(
                list.size,
                key = { list[it].id },
                itemContent = AddressItemContent(
                    list, scope, api,
                    fields.fullName as MutableState<String>, fields.city as MutableState<String>, fields.phone as MutableState<String>,
                    fields.postalCode as MutableState<String>, fields.line as MutableState<String>, fields.isDefault as MutableState<Boolean>,
                    fields.visible as MutableState<Boolean>, error, editing, addresses as MutableState<List<Address>>, reload,
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }

    /**
     * The address form: title, recipient, mobile, province, city, full address, postal code and the
     * default flag. Saving adds a new address, or updates the one [fields] is editing, then closes it.
     * Checkout shows the same form.
     */
    @Composable
    fun addressForm(api: ApiClient, scope: CoroutineScope, fields: AddressFields, addresses: MutableState<List<Address>>, reload: MutableIntState) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            field(fields.title, AdminComposables.addressTitleLabel)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                field(fields.fullName, AdminComposables.receiverNameLabel, Modifier.weight(1f))
                field(fields.phone, AdminComposables.mobileLabel, Modifier.weight(1f))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                field(fields.province, AdminComposables.provinceLabel, Modifier.weight(1f))
                field(fields.city, AdminComposables.cityLabel, Modifier.weight(1f))
            }
            field(fields.line, AdminComposables.fullAddressLabel)
            field(fields.postalCode, AdminComposables.postalCodeLabel)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(fields.isDefault.value == true, { fields.isDefault.value = it })
                Text("آدرس پیش\u200cفرض")
            }
            Button(onClick = {
                val optional = (fields.postalCode.value as String).trim()
                val body = AddressBody(
                    (fields.title.value as String).trim(), (fields.fullName.value as String).trim(), (fields.phone.value as String).trim(),
                    (fields.province.value as String).trim(), (fields.city.value as String).trim(), (fields.line.value as String).trim(),
                    if (optional.isBlank()) null else optional, fields.isDefault.value == true,
                )
                val id = fields.editingId.value as String?
                scope.launch {
                    if (id == null) AddressListLoader(api, body, addresses)(this)
                    else AddressSubmitRetry({ api.updateAddress(id, body) }, reload)()
                    fields.reset()
                }
            }) { TextButtonContent.TEXT_BUTTON_VARIANT_3() }
        }
    }

    @Composable
    private fun field(state: MutableState<Any?>, label: @Composable () -> Unit, modifier: Modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(state.value as String, { state.value = it }, modifier, label = label, singleLine = true)
    }
}

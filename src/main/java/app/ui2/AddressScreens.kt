package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import addressform.AddressForm
import app.api.ApiClient
import app.ui.AdminScreenContent
import ir.velmetix.app.data.Address
import ir.velmetix.app.data.AddressBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
    val saving = mutableStateOf<Any?>(false)
    val visible = mutableStateOf<Any?>(false)

    /** Copies [address] into the form (the binder) and opens it. */
    fun bind(address: Address) {
        AddressFormBinder(address, title, fullName, phone, province, city, line, postalCode, isDefault, editingId, visible).invoke()
    }

    fun reset() {
        AddressForm.reset(title, fullName, phone, province, city, line, postalCode, isDefault, editingId)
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
                    AdminScreenContent(3, fields.visible)(this, currentComposer, 0)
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
     * The address form (AddressFormScreen): title, recipient, mobile, postal code,
     * province, city, full address and the default flag. Saving adds a new address, or updates the one
     * [fields] is editing, empties the form and bumps [reload]; then the list is loaded again and the
     * form closes. Checkout shows the same form.
     */
    @Composable
    fun addressForm(api: ApiClient, scope: CoroutineScope, fields: AddressFields, addresses: MutableState<List<Address>>, reload: MutableIntState) {
        val form = remember(fields, reload) {
            AddressFormScreen(
                fields.title, fields.fullName, fields.phone, fields.postalCode, fields.province, fields.city, fields.line,
                fields.isDefault, fields.editingId, fields.saving, reload, api, scope,
            )
        }
        form(currentComposer, 0)
        val opened = remember { reload.intValue }
        if (reload.intValue != opened) {
            LaunchedEffect(reload.intValue) {
                LoadItemsAction(api, addresses as MutableState<Any?>).run()
                fields.visible.value = false
            }
        }
    }
}

/** The form's labels, as AddressFormScreen names them: TextTokens. */
object AddressFormLabels {
    val nameLabel get() = TextTokens.headlineLambda
    val phoneLabel get() = TextTokens.titleLambda
    val postalCodeLabel get() = TextTokens.bodyLambda
    val cityLabel get() = TextTokens.labelLambda
    val provinceLabel get() = TextTokens.captionLambda
    val addressLabel get() = TextTokens.overlineLambda
    val noteLabel get() = TextTokens.buttonLambda
}

/**
 * A label of AdminComposables under the name and type the label holders read it by (TextTokens, ChipTokens,
 * StyleComposables declare locals of this type): a composable function that hands on to the label.
 */
@Suppress("UNCHECKED_CAST")
class AdminComposable private constructor(private val label: @Composable () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = (label as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        /** The address labels, as TextTokens reads them. */
        @JvmField val titleLabel = AdminComposable(AdminComposables.addressTitleLabel)
        @JvmField val receiverNameLabel = AdminComposable(AdminComposables.receiverNameLabel)
        @JvmField val mobileLabel = AdminComposable(AdminComposables.mobileLabel)
        @JvmField val postalCodeLabel = AdminComposable(AdminComposables.postalCodeLabel)
        @JvmField val provinceLabel = AdminComposable(AdminComposables.provinceLabel)
        @JvmField val cityLabel = AdminComposable(AdminComposables.cityLabel)
        @JvmField val fullAddressLabel = AdminComposable(AdminComposables.fullAddressLabel)
        /** The log-out dialog's title and text, as ChipTokens reads them. */
        @JvmField val logoutDialog = AdminComposable(AdminComposables.logoutConfirmTitle)
        @JvmField val reLoginNotice = AdminComposable(AdminComposables.reloginMessage)
        /** The canned messages' add form (text, options, order) and edit dialog (title, text, options, order), as StyleComposables reads them. */
        @JvmField val messageTextLabel = AdminComposable(AdminComposables.messageTextLabel)
        @JvmField val choicesLabel = AdminComposable(AdminComposables.choicesLabel)
        @JvmField val sortLabel = AdminComposable(AdminComposables.messageOrderLabel)
        @JvmField val editMessageScreen = AdminComposable(AdminComposables.editCannedMessageTitle)
        @JvmField val messageBodyLabel = AdminComposable(AdminComposables.editedMessageTextLabel)
        @JvmField val optionsLabel = AdminComposable(AdminComposables.editedChoicesLabel)
        @JvmField val sortOrderLabel = AdminComposable(AdminComposables.messageOrderLabel)
        /** The category's name label and the category dialog's name field, as EmptyStateItem reads them. */
        @JvmField val categoryNameLabel = AdminComposable(AdminComposables.categoryNameLabel)
        @JvmField val nameLabel = AdminComposable(AdminComposables.nameLabel)
    }
}

/** The form's submit, as AddressFormScreen names it. */
typealias AddressSubmitLambda = AddressSubmitAction

/** The save AddressSubmitAction starts: SaveAddressCoroutine, run with its own completion. */
fun AddressSaveJob(
    api: ApiClient, body: AddressBody, editingId: MutableState<Any?>, saving: MutableState<Any?>,
    title: MutableState<Any?>, fullName: MutableState<Any?>, phone: MutableState<Any?>, province: MutableState<Any?>,
    city: MutableState<Any?>, line: MutableState<Any?>, postalCode: MutableState<Any?>, isDefault: MutableState<Any?>,
    refreshKey: MutableIntState,
) = SaveAddressCoroutine(api, body, editingId, saving, title, fullName, phone, province, city, line, postalCode, isDefault, refreshKey, null)

suspend fun SaveAddressCoroutine.invokeSuspend(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(null, it) }

/** AddressSubmitAction's other kind is the storefront save: StorefrontSaveTask. */
@Suppress("UNCHECKED_CAST")
fun AddressFetchJob(
    api: ApiClient, slug: MutableState<Any?>, title: MutableState<Any?>, phone: MutableState<Any?>, address: MutableState<Any?>,
    city: MutableState<Any?>, postalCode: MutableState<Any?>, enabled: MutableState<Any?>, saved: MutableState<Any?>,
    version: MutableState<*>, error: MutableState<Any?>, loading: MutableState<Any?>,
) = StorefrontSaveTask(
    api, slug as MutableState<String>, title as MutableState<String>, phone as MutableState<String>, address as MutableState<String>,
    city as MutableState<String>, postalCode as MutableState<String>, enabled as MutableState<Boolean>, saved as MutableState<Boolean>,
    version as MutableState<Int>, error as MutableState<String>, loading as MutableState<Boolean>,
)

suspend fun StorefrontSaveTask.invokeSuspend() = invoke()

/** The address calls in the continuation-passing form the compiled SaveAddressCoroutine makes them. */
fun ApiClient.updateAddress(addressId: String, body: AddressBody, continuation: Continuation<Any?>): Any? =
    (suspend { updateAddress(addressId, body) }).startCoroutineUninterceptedOrReturn(continuation)

fun ApiClient.submitAddress(body: AddressBody, continuation: Continuation<Any?>): Any? =
    (suspend { addAddress(body) }).startCoroutineUninterceptedOrReturn(continuation)

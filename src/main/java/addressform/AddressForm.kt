package addressform

import androidx.compose.runtime.MutableState

object AddressForm {
    /** Empties the address form after a save: its seven text fields, the default flag and the id being edited. */
    fun reset(
        title: MutableState<Any?>, fullName: MutableState<Any?>, phone: MutableState<Any?>, province: MutableState<Any?>,
        city: MutableState<Any?>, line: MutableState<Any?>, postalCode: MutableState<Any?>, isDefault: MutableState<Any?>,
        editingId: MutableState<Any?>,
    ) {
        listOf(title, fullName, phone, province, city, line, postalCode).forEach { it.value = "" }
        isDefault.value = false
        editingId.value = null
    }
}

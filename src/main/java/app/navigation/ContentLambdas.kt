@file:Suppress("FunctionName", "ClassName")
package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ir.velmetix.app.data.DeliveryPoint

/** The text of the delete-delivery-point dialog (merged lambda class id 8). */
fun k_2(id: Int, point: DeliveryPoint): @Composable () -> Unit = {
    Text("«${point.title}» حذف بشه؟")
}

/** A text field's label (merged lambda class id 9). */
fun f(label: String, id: Int): @Composable () -> Unit = { Text(label) }

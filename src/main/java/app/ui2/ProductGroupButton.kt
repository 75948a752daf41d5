/*
 * Composable that puts one Text label into a row, picking one of four fixed strings from the mode
 * and the product row.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ir.velmetix.app.data.AdminProductRow

// Mode 0 labels the active-status toggle, any other mode the shared catalog toggle
@Composable
fun RowScope.ProductGroupButton(
    row: AdminProductRow,
    mode: Int,
) {
    when (mode) {
        0 -> {
            // Only a status exactly equal to "active" picks the first string; every other status
            // gets the second.
            Text(
                if (row.status == "active") {
                    "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644"
                } else {
                    "\u0641\u0639\u0627\u0644"
                },
            )
        }
        else -> {
            // The choice depends only on isCatalog, not on status.
            Text(
                if (row.isCatalog) {
                    "\u062d\u0630\u0641 \u0627\u0632 \u06a9\u0627\u062a\u0627\u0644\u0648\u06af \u0645\u0634\u062a\u0631\u06a9"
                } else {
                    "\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u06a9\u0627\u062a\u0627\u0644\u0648\u06af \u0645\u0634\u062a\u0631\u06a9"
                },
            )
        }
    }
}

/*
 * Draws one sale list's panel: a progress line, an optional amount field with a submit button, and
 * the user's orders on this list, each laid out by its status. It keeps no state; the amount text,
 * the submitting flag and every click belong to the caller.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.support.SupportUiUtils
import app.ui.tokens.AppColors
import app.ui.tokens.AppDimens
import ir.velmetix.app.data.ListProgress
import ir.velmetix.app.data.SaleList
import ir.velmetix.app.data.SaleOrder

@Composable
fun SaleListContent(
  showAmountInput: Boolean,
  myOrders: List<SaleOrder>,
  progress: ListProgress,
  amount: String,
  onAmountChange: (String) -> Unit,
  isSubmitting: Boolean,
  onSubmit: () -> Unit,
  list: SaleList,
  onPaid: () -> Unit,
  onOrderClick: (SaleOrder) -> Unit,
) {
  Column(
    modifier = Modifier.padding(AppDimens.pagePadding),
    verticalArrangement = Arrangement.spacedBy(AppDimens.gap),
  ) {
    AppText@ Text(
      buildString {
        // The purchased count always comes first; each target follows only when non-null, after a
        // separator, so with minTarget null and maxTarget 20 the line is the count text followed
        // by the maxTarget part for 20.
        append(SupportUiUtils.count(progress.purchased).plus(" \u0639\u062f\u062f \u062b\u0628\u062a \u0634\u062f\u0647"))
        // Copied into a local so the null check can smart-cast; a property read may not be
        // smart-cast, since its getter could return a different value.
        val minTarget = progress.minTarget
        if (minTarget != null) {
          append(" \u00b7 \u062d\u062f\u0627\u0642\u0644 ".plus(SupportUiUtils.count(minTarget.toInt())))
        }
        val maxTarget = progress.maxTarget
        if (maxTarget != null) {
          append(" \u00b7 \u0633\u0642\u0641 ".plus(SupportUiUtils.count(maxTarget.toInt())))
        }
      },
      color = AppColors.muted,
      style = MaterialTheme.typography.bodySmall,
    )

    if (showAmountInput) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(AppDimens.gap),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Controlled field: it shows amount and forwards each edit to onAmountChange, so the text
        // changes only once the caller passes a new amount; AmountVisualTransformation alters only
        // what is displayed.
        OutlinedTextField(
          value = amount,
          onValueChange = { onAmountChange(it) },
          modifier = Modifier.width(96.dp),
          visualTransformation = AmountVisualTransformation,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          singleLine = true,
          shape = MaterialTheme.shapes.medium,
        )
        // Disabled while isSubmitting, so repeated taps cannot fire onSubmit again; weight(1f)
        // gives it the row width left after the 96dp field.
        Button(
          onClick = onSubmit,
          modifier = Modifier.weight(1f),
          enabled = !isSubmitting,
          shape = MaterialTheme.shapes.medium,
        ) {
          SubmitButtonContent(isSubmitting)
        }
      }
    }

    if (myOrders.isNotEmpty()) {
      Text(
        "\u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0645\u0646 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0644\u06cc\u0633\u062a",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
      )
      for (order in myOrders) {
        // Only the paid/delivered and fallback branches use this; awaiting-payment orders render
        // from their own fields.
        val summary = SupportUiUtils.count(order.quantity) + " \u0639\u062f\u062f \u00b7 " + SupportUiUtils.date(order.purchaseDate)
        // Status strings must match exactly; any other value falls to the clickable cart section.
        when (order.status) {
          "awaiting_payment" -> {
            // A list with null tiers passes an empty list instead.
            WithdrawalHint(
              order.id,
              order.purchaseDate,
              order.message,
              list.tiers ?: emptyList(),
              list.closesAt,
              onPaid,
            )
          }
          "paid", "delivered" -> {
            StatusBadge(summary, order.status, order.statusNote)
          }
          else -> {
            ShopCartSection(summary, { onOrderClick(order) })
          }
        }
      }
    }
  }
}

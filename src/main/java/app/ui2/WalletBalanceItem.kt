/*
 * Draws the wallet card of a lazy list: a rounded gradient panel with a label, the formatted
 * balance and two buttons. The first button toggles the top-up panel state. The second runs
 * ToggleAndResetAction on four withdraw-related states. The enabled flag disables only that second
 * button and shows a minimum-amount hint beneath the buttons. All state is owned by the caller and
 * is only read or written here.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import app.util.AppStrings
import ir.velmetix.app.data.Wallet

@Composable
fun LazyItemScope.WalletBalanceItem(
    enabled: Boolean,
    walletState: MutableState<Wallet?>,
    topUpOpenState: MutableState<Any?>,
    topUpErrorState: MutableState<Any?>,
    minimumState: MutableState<Any?>,
    textState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    countState: MutableState<Any?>,
) {
    // Clip comes before background so the gradient follows the rounded corners, and padding comes
    // last so the content is inset inside the gradient.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        AppColors.gradientStart,
                        AppColors.gradientEnd,
                    ),
                ),
            )
            .padding(24.dp),
    ) {
        // Header label above the balance, drawn slightly translucent on the gradient.
        Text(
            "\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644",
            color = Color.White.copy(alpha = 0.9f),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Reading the state here makes the card recompose when the wallet is replaced.
        val wallet = walletState.value
        // Shows a dash while the wallet is not loaded yet
        Text(
            wallet?.let { AppStrings.formatAmount(it.balance) } ?: "\u2014",
            modifier = Modifier.padding(top = 6.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
        // The row spaces the two buttons by Dimens.itemSpacing, the same gap used above the hint
        // text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // Any value other than true, including null, opens the panel, and true closes it; each
            // click also clears the top-up error.
            Button(
                onClick = { topUpOpenState.value = topUpOpenState.value != true; topUpErrorState.value = null },
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = AppColors.gradientStart,
                ),
                content = WalletButtonLabels.topUp,
            )
            // remember has no keys, so the action is built once for this item and keeps the first
            // four state objects even if later calls pass different ones.
            Button(
                onClick = remember {
                    ToggleAndResetAction(
                        minimumState,
                        textState,
                        loadingState,
                        countState,
                    )
                },
                enabled = enabled,
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.2f),
                    contentColor = Color.White,
                    disabledContainerColor = Color.White.copy(alpha = 0.12f),
                    disabledContentColor = Color.White.copy(alpha = 0.5f),
                ),
                content = WalletButtonLabels.withdraw,
            )
        }
        // Explains why the withdraw button is disabled
        if (!enabled) {
            // The hint always quotes a fixed 100000 passed through AppStrings.formatAmount; the
            // enabled flag itself comes from the caller.
            Text(
                "\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a " +
                    AppStrings.formatAmount(100000L) +
                    " \u0647\u0633\u062a.",
                modifier = Modifier.padding(top = Dimens.itemSpacing),
                color = Color.White.copy(alpha = 0.85f),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/*
 * Draws a list header row with a title on the left and a pill-shaped toggle on the right that
 * flips a boolean state with each tap. The caller owns that `MutableState`, and the public wrapper
 * only passes it through to the private composable. Writing the state triggers recomposition,
 * which reads it again for the toggle's colors.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ui.AppText
import app.compose.ui.TypographyLocal
import app.theme.AppColors
import app.util.persianNumber

@Composable
private fun LazyItemScope.CountHeaderItem(
    count: Int,
    enabled: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text = "کالاها",
            style = TypographyLocal.local.current.titleMedium,
        )
        // The count is added in Persian digits only when it is positive, so zero shows just the
        // plain label. When the flag is on, the colors invert to white on primary. Clip comes
        // before background so the fill takes the rounded shape. Clickable comes before padding so
        // the padding is part of the tap area.
        AppText(
            text = if (count > 0) "فقط موجودها (${count.persianNumber()})" else "فقط موجودها",
            style = TypographyLocal.local.current.labelMedium,
            color = if (enabled.value) Color.White else AppColors.primary,
            modifier = Modifier
                .clip(RoundedCornerShape(999.dp))
                .background(
                    color = if (enabled.value) AppColors.primary else AppColors.chipBackground,
                )
                .clickable { enabled.value = !enabled.value }
                .padding(horizontal = 12.dp, vertical = 7.dp),
        )
    }

}

/**
 * The home list's header under the name HomeLazyColumn calls: [CountHeaderItem] with the number of products shown
 * and the in-stock-only flag.
 */
@Composable
fun LazyItemScope.SectionHeaderContent(count: Int, inStockOnly: MutableState<Boolean>) =
    CountHeaderItem(count, inStockOnly)

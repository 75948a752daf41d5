package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ir.velmetix.app.data.AdminBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.AppRepository
import app.api.setBannerActive
import app.theme.AppColors
import app.theme.Dimens
import app.ui.support.ErrorText
import app.ui.support.StatusBadge
import app.ui.support.amountTransformation

/**
 * One banner row plus its action buttons. admin holds the id of the banner whose toggle is in
 * flight, or "" when none is. loading is incremented after each successful toggle.
 */
@Composable
fun BannerContent(
    banner: AdminBanner,
    scope: CoroutineScope,
    repository: AppRepository,
    admin: MutableState<String>,
    loading: MutableIntState,
    error: MutableState<String>,
    message: MutableState<String>
) {
    Row(Modifier.padding(Dimens.cardPadding), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = banner.imageUrl,
            contentDescription = banner.title,
            modifier = Modifier
                .size(72.dp, 44.dp)
                .background(AppColors.imagePlaceholder, MaterialTheme.shapes.small),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.weight(1f).padding(horizontal = Dimens.itemSpacing)) {
            Text(
                text = banner.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            // A null or blank description skips the second line instead of drawing an empty one.
            val description = banner.description?.takeIf { it.isNotBlank() }
            if (description != null) {
                Text(
                    text = description,
                    color = AppColors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        // The first argument picks the badge style by reusing the "paid" and "cancelled" keys. The
        // second is the visible text.
        StatusBadge(
            if (banner.active) "paid" else "cancelled",
            if (banner.active) "فعال" else "غیرفعال"
        )
    }
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.cardPadding, vertical = Dimens.smallSpacing),
        horizontalArrangement = Arrangement.End
    ) {
        // Both actions stay disabled while this banner is being updated.
        OutlinedButton(
            onClick = {
                scope.launch {
                    // Set before the request so that both buttons for this banner disable. Cleared
                    // after success or failure.
                    admin.value = banner.id
                    // Sends the inverse of banner.active as it was when this row was composed. The
                    // row shows the new state only once a changed banner is passed in.
                    runCatching { repository.setBannerActive(banner.id, !banner.active) }
                        .onSuccess { loading.intValue++ }
                        .onFailure { error.value = it.message.orEmpty() }
                    admin.value = ""
                }
            },
            enabled = admin.value != banner.id,
            shape = MaterialTheme.shapes.medium
        ) {
            Text(if (banner.active) "غیرفعال کردن" else "فعال کردن")
        }
        // This action only records the banner id in message and makes no request here.
        OutlinedButton(
            onClick = { message.value = banner.id },
            modifier = Modifier.padding(start = Dimens.smallSpacing),
            enabled = admin.value != banner.id,
            shape = MaterialTheme.shapes.medium,
            content = BannerComposables.actionLabel
        )
    }
}


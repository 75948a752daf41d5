package app.ui2

// Moved unchanged from AdminComposable.kt: the admin list and banner screens and the profile edit header, which
// nothing reaches and which need pieces no file declares. They go back into AdminComposables with their callers.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.HeaderEndContent
import app.di.appDependencies
import app.state.DismissAction
import app.theme.AppColors
import app.theme.Dimens
import app.ui.confirmDialog
import ir.velmetix.app.data.AdminBanner

object AdminComposablesPending {
    val profileEditHeader: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.headerVerticalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "\u270f\ufe0f \u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644",
                color = AppColors.accent,
                style = MaterialTheme.typography.labelLarge,
            )
            HeaderEndContent()
        }
    }

    val listScreen: @Composable () -> Unit = {
        val deps = appDependencies()
        val items = remember { mutableStateOf<List<Any>>(emptyList()) }
        // Bumped to reload the list.
        val refresh = remember { mutableIntStateOf(0) }
        val error = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(false) }
        val api = deps.api
        val loader = remember(api) { ListLoader(api, refresh, items, error, loading, null) }
        LaunchedEffect(refresh.intValue, loader)
        val content = remember { ListContent(error, loading, items, refresh, 0) }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            content = content,
        )
    }

    val bannersScreen: @Composable () -> Unit = {
        val deps = appDependencies()
        val scope = rememberCoroutineScope()
        val banners = remember { mutableStateOf<List<AdminBanner>>(emptyList()) }
        // Bumped to reload the list.
        val refresh = remember { mutableIntStateOf(0) }
        val deleting = remember { mutableStateOf<AdminBanner?>(null) }
        // Id of the banner whose request is running.
        val busyId = remember { mutableStateOf<String?>(null) }
        val error = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(false) }
        val newTitle = remember { mutableStateOf("") }
        val newImageUrl = remember { mutableStateOf("") }
        val newLink = remember { mutableStateOf("") }
        val newOrder = remember { mutableStateOf("") }
        val saving = remember { mutableStateOf(false) }
        val api = deps.api
        val loader = remember(api) { BannersLoader(banners, error, loading, api, null) }
        LaunchedEffect(refresh.intValue, loader)
        val content = remember(scope, api) {
            BannersContent(
                newTitle, newImageUrl, newLink, newOrder, saving, error, loading, banners, busyId, deleting, refresh,
                api, scope,
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            content = content,
        )
        val banner = deleting.value
        if (banner != null) {
            val text = "\u0628\u0646\u0631 \u00ab${banner.title}\u00bb \u062d\u0630\u0641 \u0634\u0648\u062f\u061f"
            // Busy only while the pending request is for this banner's id. Other banners' requests
            // do not lock this dialog.
            val busy = busyId.value == banner.id
            // Recreated when the banner changes, so the captured banner matches the dialog text.
            val onConfirm = remember(scope, api, banner) {
                DeleteAction(banner, scope, busyId, api, deleting, refresh, error, 1)
            }
            val onDismiss = remember { DismissAction(13, deleting) }
            confirmDialog("\u062d\u0630\u0641 \u0628\u0646\u0631", text, "\u062d\u0630\u0641", onConfirm, onDismiss, true, busy)
        }
    }

}

package auth

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.pm.PackageInfoCompat
import app.api.VelmetixApi
import ir.velmetix.app.data.AndroidRelease

/**
 * Fetches the latest Android release on start and, when the installed version is older, offers the
 * update in the store. Below the release's minimum version the update is forced: no "later".
 */
@Composable
fun UpdatePrompt(repository: VelmetixApi) {
    val context = LocalContext.current
    val release = remember { mutableStateOf<Any?>(null) }
    var dismissed by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { loadRelease(repository, release) }
    val latest = release.value as AndroidRelease? ?: return
    val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    if (dismissed || installed >= latest.latestVersionCode) return
    val forced = installed < latest.minVersionCode
    AlertDialog(
        onDismissRequest = { if (!forced) dismissed = true },
        title = { Text(latest.latestVersionName) },
        text = { Text(latest.notes) },
        confirmButton = {
            TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latest.storeUrl))) }) {
                ButtonContentLambda.CONFIRM(this, currentComposer, 0)
            }
        },
        dismissButton = if (forced) null else {
            { TextButton(onClick = { dismissed = true }) { ButtonContentLambda.TEXT_BUTTON(this, currentComposer, 0) } }
        },
    )
}

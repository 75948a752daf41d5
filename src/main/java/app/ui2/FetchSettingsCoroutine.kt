/*
 * Fetches the fee settings and the Android release info and writes them into Compose state holders
 * as display strings. Each call has its own runCatching, so a failure in one leaves its states
 * unchanged and does not stop the other.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiService
import app.api.getAdminFeeSettings
import app.api.getAndroidRelease

suspend fun fetchSettingsCoroutine(
    repository: ApiService,
    percentState: MutableState<Any?>,
    fixedFeeState: MutableState<Any?>,
    minFeeState: MutableState<Any?>,
    versionState: MutableState<Any?>,
    codeState: MutableState<Any?>,
    buildState: MutableState<Any?>,
    forceState: MutableState<Any?>,
    notesState: MutableState<Any?>,
) {
    runCatching { repository.getAdminFeeSettings() }.onSuccess { settings ->
        // Stored in hundredths of a percent; whole values are shown without a fraction
        val percent = settings.platformFeeBps / 100.0
        // For example 250 gives 2.5 and is shown as "2.5", while 300 gives 3.0, which equals its
        // whole part and is shown as "3".
        val wholePercent = percent.toLong()
        percentState.value = if (percent == wholePercent.toDouble()) {
            wholePercent.toString()
        } else {
            percent.toString()
        }
        fixedFeeState.value = (settings.platformFeeMin / 10L).toString()
        val minFee = settings.platformFeeMax
        // Zero or negative values become an empty string.
        minFeeState.value = if (minFee > 0L) (minFee / 10L).toString() else ""
    }
    runCatching { repository.getAndroidRelease() }.onSuccess { release ->
        versionState.value = release.latestVersionCode.toString()
        codeState.value = release.latestVersionName
        buildState.value = release.minVersionCode.toString()
        forceState.value = release.storeUrl
        notesState.value = release.notes
    }
}

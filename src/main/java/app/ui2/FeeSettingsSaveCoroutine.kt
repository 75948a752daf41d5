/*
 * Saves fee settings from form text and a percent value, then sets a success flag or an error
 * message and clears the loading flag.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import app.api.updateFeeSettings
import ir.velmetix.app.data.AdminFeeSettings

/**
 * Text that does not parse counts as 0, and each field is multiplied by 10, so "500" becomes 5000.
 * A percent of 2.5 becomes 250 basis points through Math.round(percent * 100).
 */
class FeeSettingsSaveCoroutine(private val feePercentState: MutableState<String>, private val feeFixedState: MutableState<String>, private val api: ApiClient, private val percent: Double, private val successState: MutableState<Boolean>, private val errorState: MutableState<String?>, private val loadingState: MutableState<Boolean>) { suspend fun run() { val tomans = (feePercentState.value.toLongOrNull() ?: 0L) * 10L; val fixedTomans = (feeFixedState.value.toLongOrNull() ?: 0L) * 10L; runCatching { api.updateFeeSettings(AdminFeeSettings(platformFeeBps = Math.round(percent * 100).toInt(), platformFeeMin = tomans, platformFeeMax = fixedTomans)) }.onSuccess { ArgumentLists.setBooleanState(successState, true) }.onFailure { errorState.value = (it as? ApiException)?.detail ?: "خطا در ذخیره تنظیمات" }; loadingState.value = false } }

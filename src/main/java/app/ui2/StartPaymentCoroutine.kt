/*
 * Starts a payment on the server and opens the returned redirect URL in a Custom Tab when there is
 * one; on failure it stores an error message.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import app.api.ApiClient

/**
 * Success clears both the loading and submit flags, while failure clears only loading. A null
 * redirectUrl launches nothing.
 */
class StartPaymentCoroutine(private val api: ApiClient, private val paymentId: Long, private val loadingState: MutableState<Boolean>, private val submitState: MutableState<Boolean>, private val context: Context, private val errorState: MutableState<String?>) { suspend fun run() { runCatching { api.initiatePayment(paymentId) }.onSuccess { loadingState.value = false; submitState.value = false; it.redirectUrl?.let { url -> CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url)) } }.onFailure { loadingState.value = false; errorState.value = it.message ?: "خطا در شروع پرداخت" } } }

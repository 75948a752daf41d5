package app.support

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.ui.support.SupportUiUtils
import runtime.MutableValue

/** The user's own support thread into [thread] (SupportUiUtils.loadOwnThreadSuspend); a failed load keeps it. */
@Suppress("UNCHECKED_CAST")
suspend fun loadThreadSuspend(api: ApiClient, thread: MutableState<*>) = SupportUiUtils.loadOwnThreadSuspend(api, thread as MutableValue)

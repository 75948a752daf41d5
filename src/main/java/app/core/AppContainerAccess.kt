package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.api.ApiClient
import ir.velmetix.app.AppContainer
import ir.velmetix.app.VelmetixApp

/** The application's shared objects, from the composition's context. */
@Composable
fun rememberAppContainer(): AppContainer = (LocalContext.current.applicationContext as VelmetixApp).container

/** The API client of the container. */
val AppContainer.api: ApiClient get() = e

package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import auth.AuthViewModel

/** The app's dependencies as the admin screens read them: the session's view model, whose `api` is the client. */
@Composable
fun appDependencies(): AuthViewModel = uikit.UiKit.viewModel(currentComposer)

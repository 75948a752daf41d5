// Gives the invented name of lifecycle-viewmodel-compose's viewModel() to the real library.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("unused")
package uikit

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import auth.AuthViewModel

object UiKit {
    /**
     * viewModel<AuthViewModel>() of the activity: the session view model, made with the application it needs.
     */
    @JvmStatic
    fun viewModel(composer: Composer): AuthViewModel {
        val context = composer.consume(LocalContext)
        var owner: Context = context
        while (owner !is ViewModelStoreOwner && owner is ContextWrapper) owner = owner.baseContext
        val factory = viewModelFactory { initializer { AuthViewModel(context.applicationContext as Application) } }
        return ViewModelProvider(owner as ViewModelStoreOwner, factory)[AuthViewModel::class.java]
    }
}

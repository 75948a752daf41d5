package ir.velmetix.app

import android.app.Application
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.navigation.TitledContent
import auth.UpdatePrompt
import app.api.ApiClient
import api.SessionStore
import shop.ShopScreens
import uikit.UiKit

/** The application: holds the one session store and API client that the screens share. */
class VelmetixApp : Application() {
    lateinit var container: AppContainer

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
    }
}

/** The app's shared objects: [d] the session store, [e] the API client. */
class AppContainer(app: Application) {
    val d = SessionStore(app)
    val e = ApiClient(d)
}

/**
 * The app's root: the splash (in the theme) while the session loads, then the root body
 * [TitledContent] 3 (the theme, right-to-left, the card, the navigation shell), given the deep link's
 * referral code, storefront and sale list.
 */
@Composable
fun VelmetixApp(refMerchantSlug: String?, sponsorSlug: String?, sharedListId: String?) {
    // The splash until AuthViewModel's startup check (the stored session) has finished.
    if (UiKit.viewModel(currentComposer).loggedInState.value != true) return MaterialTheme { ShopScreens.splashScreen(0, currentComposer) }
    TitledContent(3, refMerchantSlug.orEmpty(), sponsorSlug.orEmpty(), sharedListId.orEmpty()).invoke(currentComposer, 0)
    UpdatePrompt((LocalContext.current.applicationContext as VelmetixApp).container.e)
}

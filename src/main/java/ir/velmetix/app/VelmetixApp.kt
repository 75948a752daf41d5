package ir.velmetix.app

import android.app.Application
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.ui.product.BottomNavigation
import auth.UpdatePrompt
import app.api.ApiClient
import api.SessionStore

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

/** The app's root: the navigation shell, given the deep link's referral code, storefront and sale list. */
@Composable
fun VelmetixApp(refMerchantSlug: String?, sponsorSlug: String?, sharedListId: String?) {
    MaterialTheme {
        BottomNavigation(refMerchantSlug.orEmpty(), sponsorSlug.orEmpty(), sharedListId.orEmpty(), currentComposer, 0)
        UpdatePrompt((LocalContext.current.applicationContext as VelmetixApp).container.e)
    }
}

package ir.velmetix.app

import android.app.Application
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

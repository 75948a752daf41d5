package ir.velmetix.app

import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import org.junit.rules.ExternalResource
import stubs.server.StubServer

/** Starts the stub server for a test and points the app's API client at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        // Robolectric keeps statics across tests: lifecycle's shared view-model factory would hold an
        // earlier test's Application and make the session view model with it.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        server = StubServer(setOf(ADMIN_PHONE)).start()
        ApiClient.serverAddress = server.baseUrl
    }

    override fun after() {
        ApiClient.serverAddress = null
        server.stop()
    }

    companion object {
        const val ADMIN_PHONE = "09120000000"
    }
}

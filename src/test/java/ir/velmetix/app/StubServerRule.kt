package ir.velmetix.app

import app.api.ApiClient
import org.junit.rules.ExternalResource
import stubs.server.StubServer

/** Starts the stub server for a test and points the app's API client at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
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

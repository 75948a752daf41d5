package ir.velmetix.app

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import api.SessionStore
import api.dataStore
import app.api.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket

/** The splash while the stored session loads, then the shell. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val stub = StubServerRule()
    private val silent = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))

    /**
     * Before the launch: a stored session with a token, and the app pointed at a socket that takes the
     * connection and never answers, so the startup check of the stored session waits.
     */
    private val storedSession = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val store = SessionStore(app)
            runBlocking { app.dataStore.edit { it[store.accessTokenKey] = "stored-token" } }
            ApiClient.serverAddress = "http://127.0.0.1:${silent.localPort}"
        }

        override fun after() = silent.close()
    }
    val rule = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(storedSession).around(rule)

    @Test fun splashShowsTheAppsNameUntilTheSessionCheckEnds() {
        rule.waitForText("زنبیلا")
        assertTrue(rule.onAllNodes(hasText("خانه")).fetchSemanticsNodes().isEmpty())
        // The check's request fails when the socket closes; the shell then opens.
        silent.close()
        rule.waitForText("خانه")
    }
}

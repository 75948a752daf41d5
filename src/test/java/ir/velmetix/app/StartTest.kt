package ir.velmetix.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.updateAndroidRelease
import ir.velmetix.app.data.AndroidReleaseBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Launches with a deep link, and the update offer on start. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val stub = StubServerRule()
    val rule = createEmptyComposeRule(MainLooperTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun closeActivities() = scenarios.forEach { it.close() }

    private fun launch(uri: String? = null) {
        val context = ApplicationProvider.getApplicationContext<VelmetixApp>()
        val intent = Intent(context, MainActivity::class.java)
        if (uri != null) intent.action = Intent.ACTION_VIEW
        scenarios += ActivityScenario.launch<MainActivity>(intent.setData(uri?.let(Uri::parse)))
    }

    private fun publishRelease(latest: Int, min: Int) = runBlocking {
        val api = ApplicationProvider.getApplicationContext<VelmetixApp>().container.e
        api.verifyOtp(StubServerRule.ADMIN_PHONE, api.requestOtp(StubServerRule.ADMIN_PHONE).devCode!!, null)
        api.send { updateAndroidRelease(api, it, AndroidReleaseBody(latest, "1.3.0", min, "رفع اشکال", "https://store.example/app")) }
    }

    @Test fun storefrontLinkOpensTheStorefront() {
        launch("https://shop.example/s/tehran-shop")
        rule.waitForText("فروشگاه تهران")
    }

    @Test fun newerReleaseIsOfferedWithLater() {
        publishRelease(latest = 13, min = 12)
        launch()
        rule.waitForText("رفتن به کافه بازار")
        rule.tap("بعداً")
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(androidx.compose.ui.test.hasText("رفتن به کافه بازار")).fetchSemanticsNodes().isEmpty() }
    }

    @Test fun releaseAboveTheMinimumIsForced() {
        publishRelease(latest = 14, min = 13)
        launch()
        rule.waitForText("رفتن به کافه بازار")
        assertTrue(rule.onAllNodes(androidx.compose.ui.test.hasText("بعداً")).fetchSemanticsNodes().isEmpty())
    }
}

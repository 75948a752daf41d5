package ir.velmetix.app

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

/** The seller's sale lists (J32). */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SellerListsTest {
    private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()
    private val api get() = app.container.e
    private val stub = StubServerRule()
    private val start = Intent(Intent.ACTION_VIEW)
    /** The seed seller's session, stored before the app starts. */
    private val seller = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                runBlocking { api.verifyOtp(SELLER, api.requestOtp(SELLER).devCode!!, null) }
                start.setClass(app, MainActivity::class.java)
                base.evaluate()
            }
        }
    }
    val rule = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(start), kotlinx.coroutines.Dispatchers.Main) { r ->
        var activity: MainActivity? = null
        r.scenario.onActivity { activity = it }
        activity!!
    }
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(seller).around(rule)

    @After fun logOut() = runBlocking { api.logout() }

    @Test fun myListsShowTheSeedListAndOpenIt() {
        rule.tap("حساب من")
        rule.scrollTo("لیست\u200cهای فروش")
        rule.tap("لیست\u200cهای فروش")
        rule.tap("CABLE1")
        rule.waitFor(hasText("لیست فروش"))
    }

    companion object {
        const val SELLER = "09121111111"
    }
}

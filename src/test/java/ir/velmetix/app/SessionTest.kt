package ir.velmetix.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import api.SessionStore
import auth.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in by phone and one-time code, stay logged in, log out. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)
    private val app get() = rule.activity.application as VelmetixApp

    private fun logIn(phone: String) {
        rule.tap("حساب من")
        rule.type("شماره موبایل", phone)
        rule.tap("ارسال کد")
        rule.tap("ورود")
        rule.waitForText("ویرایش پروفایل")
    }

    /** Waits until [text] is gone from the screen. */
    private fun waitGone(text: String) = rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty() }

    @Test fun theBottomBarOpensEachTabsOwnScreenAfterLogin() {
        logIn("09124444444")
        rule.tap("خانه")
        waitGone("ویرایش پروفایل")
        rule.waitForText("دسته‌بندی‌ها")
        rule.tap("حساب من")
        rule.tap("کیف پول")
        rule.waitForText("موجودی کیف پول")
        rule.tap("حساب من")
        rule.waitForText("ویرایش پروفایل")
        waitGone("موجودی کیف پول")
        rule.tap("خانه")
        waitGone("ویرایش پروفایل")
    }

    @Test fun wrongCodeAndEmptyPhoneShowTheirErrors() {
        rule.tap("حساب من")
        rule.tap("ارسال کد")
        rule.waitForText("شماره موبایل درست نیست")
        rule.type("شماره موبایل", "09125555555")
        rule.tap("ارسال کد")
        rule.type("کد تأیید", "00000")
        rule.tap("ورود")
        rule.waitForText("کد درست نیست")
        assertNull(app.container.d.accessToken)
    }

    @Test fun loginSurvivesARestart() {
        logIn("09125555555")
        rule.waitForText("09125555555")
        // A restart: a new session store reads what the login stored.
        val restarted = SessionStore(app).apply { runBlocking { loadSession() } }
        assertEquals("09125555555", restarted.user?.phone)
        assertEquals(app.container.d.accessToken, restarted.accessToken)
    }

    /** Logs out through the account hub's confirmation, then expects [homeText] and no stored session. */
    private fun logOutAndExpectNoSession(homeText: String) {
        rule.scrollTo("خروج از حساب")
        rule.tap("خروج از حساب")
        rule.waitForText("از حسابت خارج بشی؟")
        rule.tap("بله، خارج شو")
        val session = ViewModelProvider(rule.activity)[AuthViewModel::class.java]
        rule.waitUntil(WAIT_MS) { session.currentUser == null }
        rule.waitForText(homeText)
        val restarted = SessionStore(app).apply { runBlocking { loadSession() } }
        assertNull(restarted.user)
        assertNull(restarted.accessToken)
    }

    @Test fun logoutAsksThenClearsTheSession() {
        logIn("09126666666")
        logOutAndExpectNoSession("دسته‌بندی‌ها")
    }

    @Test fun logoutWhileTheServerIsUnreachableStillClearsTheSession() {
        logIn("09126666667")
        stub.server.stop()
        // Home cannot load its feed offline; its in-stock chip still shows.
        logOutAndExpectNoSession("فقط موجودها")
    }
}

package ir.velmetix.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import auth.AuthViewModel
import androidx.test.ext.junit.rules.ActivityScenarioRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()

private fun logInThroughTheApi(phone: String) = runBlocking {
    app.container.e.verifyOtp(phone, app.container.e.requestOtp(phone).devCode!!, null)
}

/** Account hub, edit profile, become a seller, invite friends. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)

    private fun openHub(phone: String) {
        rule.tap("حساب من")
        rule.type("شماره موبایل", phone)
        rule.tap("ارسال کد")
        rule.tap("ورود")
        rule.waitForText(phone)
    }

    @Test fun editedProfileShowsInTheHub() {
        openHub("09127777777")
        rule.tap("✏\ufe0f ویرایش پروفایل")
        rule.type("نام", "سارا")
        rule.type("نام خانوادگی", "محمدی")
        rule.tap("ذخیره تغییرات")
        val session = ViewModelProvider(rule.activity)[AuthViewModel::class.java]
        rule.waitUntil(WAIT_MS) { session.currentUser?.firstName == "سارا" }
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("سارا محمدی")
    }

    @Test fun becomingASellerShowsTheSellerMenu() {
        openHub("09128888888")
        rule.scrollTo("فروشنده شو")
        rule.tap("می\u200cخوای بفروشی؟ فروشنده شو")
        rule.tap("فعال\u200cسازی نقش فروشنده")
        rule.scrollTo("پیشخوان فروشنده")
        rule.waitForText("فروشنده")
    }

    @Test fun inviteScreenShowsTheCode() {
        openHub("09129999999")
        rule.scrollTo("دعوت دوستان")
        rule.tap("🎁 دعوت دوستان")
        rule.waitForText(runBlocking { app.container.e.fetchReferralSummary().code })
    }
}

/** A friend who opens the app through an invite link and logs in counts as invited. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ReferralLinkTest {
    private val stub = StubServerRule()
    private val link = Intent(Intent.ACTION_VIEW)
    private var code = ""
    private val inviter = object : ExternalResource() {
        override fun before() {
            logInThroughTheApi("09121212121")
            code = runBlocking { app.container.e.fetchReferralSummary().code }
            runBlocking { app.container.e.logout() }
            link.setClass(app, MainActivity::class.java).data = Uri.parse("https://shop.example/?ref=$code")
        }
    }
    val rule = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(link), MainLooperTestDispatcher()) { r ->
        var activity: MainActivity? = null
        r.scenario.onActivity { activity = it }
        activity!!
    }
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(inviter).around(rule)

    @Test fun invitedFriendIsCounted() {
        rule.tap("حساب من")
        rule.type("شماره موبایل", "09123434343")
        rule.tap("ارسال کد")
        rule.tap("ورود")
        rule.waitForText("09123434343")
        logInThroughTheApi("09121212121")
        assertEquals(1, runBlocking { app.container.e.fetchReferralSummary().invitedCount })
    }
}

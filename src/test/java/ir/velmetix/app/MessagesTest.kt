package ir.velmetix.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.api.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()
private val api get() = app.container.e

/** Notifications, the support chat with photos and the admins' support inbox. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)

    /** The stored session outlives the test's app: log out so the next test starts as a guest. */
    @After fun logOut() {
        runCatching { runBlocking { api.logout() } }
    }

    private fun openHub(phone: String) {
        rule.tap("حساب من")
        rule.type("شماره موبایل", phone)
        rule.tap("ارسال کد")
        rule.tap("ورود")
        // The hub, not the typed phone in the login field.
        rule.waitForText("ویرایش پروفایل")
    }

    private fun logInThroughTheApi(phone: String) = runBlocking { api.verifyOtp(phone, api.requestOtp(phone).devCode!!, null) }

    /** The admin answers the user's thread through the app's client, which then logs the user back in. */
    private fun adminReplies(userPhone: String, text: String) = runBlocking {
        api.logout()
        logInThroughTheApi(StubServerRule.ADMIN_PHONE)
        val thread = api.fetchSupportThreads().first { it.userPhone == userPhone }
        api.sendSupportMessage(thread.id, text, null)
        api.logout()
        logInThroughTheApi(userPhone)
    }

    @Test fun userWritesToSupportAndAttachesAPhoto() {
        openHub("09125550001")
        rule.scrollTo("پشتیبانی")
        rule.tap("🎧 پشتیبانی")
        rule.waitForText("سوال یا مشکلی داری؟")
        rule.type("پیامت رو بنویس…", "سلام، سفارشم نرسیده")
        rule.tap("ارسال")
        rule.waitForText("سلام، سفارشم نرسیده")
        val png = File.createTempFile("photo", ".png").apply {
            writeBytes(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0))
        }
        rule.waitUntil(WAIT_MS) { runBlocking { api.loadOwnThread().messages.orEmpty().size == 1 } }
        // The attach button is off while the message is sending.
        rule.waitFor(isEnabled() and hasClickAction() and hasText("📷"))
        rule.tap("📷")
        rule.waitUntil(WAIT_MS) { var started = false; rule.activityRule.scenario.onActivity { started = shadowOf(it).peekNextStartedActivityForResult() != null }; started }
        rule.activityRule.scenario.onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        }
        rule.waitUntil(WAIT_MS) { runBlocking { api.loadOwnThread().messages.orEmpty().any { it.imageUrl != null } } }
        // An empty message is not sent: the send button stays off for a blank reply.
        rule.type("پیامت رو بنویس…", "   ")
        rule.tap("ارسال")
        assertEquals(2, runBlocking { api.loadOwnThread().messages.orEmpty().size })
    }

    @Test fun supportReplyNotifiesTheUserAndAllCanBeMarkedRead() {
        openHub("09125550002")
        runBlocking { api.fetchSupportMessage("کمک لازم دارم", "") }
        adminReplies("09125550002", "بررسی می\u200cکنیم")
        rule.scrollTo("اعلان")
        rule.tap("🔔 اعلان\u200cها")
        rule.waitForText("پاسخ پشتیبانی")
        rule.tap("همه را خوانده\u200cشده کن")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchNotifications().all { it.isRead } } }
        rule.waitFor(hasText("همه را خوانده\u200cشده کن").not())
    }

    @Test fun tappingANotificationMarksItRead() {
        openHub("09125550004")
        runBlocking { api.fetchSupportMessage("بسته باز شده بود", "") }
        adminReplies("09125550004", "پیگیری می\u200cکنیم")
        rule.scrollTo("اعلان")
        rule.tap("🔔 اعلان\u200cها")
        rule.tap("پاسخ پشتیبانی")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchNotifications().all { it.isRead } } }
    }

    @Test fun adminRepliesInTheInboxAndClosesTheThread() {
        logInThroughTheApi("09125550003")
        runBlocking { api.fetchSupportMessage("کالا خراب بود", "") }
        runBlocking { api.logout() }
        openHub(StubServerRule.ADMIN_PHONE)
        rule.scrollTo("پنل مدیریت")
        rule.tap("پنل مدیریت")
        rule.tap("پشتیبانی")
        rule.tap("کالا خراب بود")
        rule.waitForText("کالا خراب بود")
        rule.type("پیامت رو بنویس…", "عوضش می\u200cکنیم")
        rule.tap("ارسال")
        rule.waitForText("عوضش می\u200cکنیم")
        rule.tap("بستن گفتگو")
        rule.waitForText("بازکردن مجدد")
        val thread = runBlocking { api.fetchSupportThreads().single() }
        assertEquals("closed", thread.status)
        runBlocking { api.logout() }
        logInThroughTheApi("09125550003")
        val mine = runBlocking { api.loadOwnThread() }
        assertTrue(mine.messages.orEmpty().any { it.fromSupport && it.text == "عوضش می\u200cکنیم" })
        assertTrue(runBlocking { api.fetchUnreadSupport() } > 0)
    }

    @Test fun theInboxIsForAdminsOnly() {
        rule.waitForIdle()
        logInThroughTheApi("09125550004")
        val error = runCatching { runBlocking { api.fetchSupportThreads() } }.exceptionOrNull()
        assertEquals(403, (error as ApiException).status)
    }
}

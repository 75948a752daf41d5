package ir.velmetix.app

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.Lifecycle
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

/** The wallet with top-up and withdrawal and saved addresses, from the account hub, and their rules. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()
    private val api get() = app.container.e
    private val stub = StubServerRule()
    private val start = Intent(Intent.ACTION_MAIN)

    /** A new user's session is stored before the app starts. */
    private val user = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                runBlocking { api.verifyOtp(USER, api.requestOtp(USER).devCode!!, null) }
                start.setClass(app, MainActivity::class.java)
                base.evaluate()
            }
        }
    }
    val rule = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(start), MainLooperTestDispatcher()) { r ->
        var activity: MainActivity? = null
        r.scenario.onActivity { activity = it }
        activity!!
    }
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(user).around(rule)

    private fun addresses() = runBlocking { api.getAddresses() }

    private fun open(entry: String) {
        rule.tap("حساب من")
        rule.scrollTo(entry)
        rule.tap(entry)
    }

    private fun addAddress(title: String, city: String) {
        rule.tap("+ آدرس جدید")
        rule.type("عنوان", title)
        rule.type("نام گیرنده", "سارا احمدی")
        rule.type("موبایل", "09123334455")
        rule.type("استان", "تهران")
        rule.type("شهر", city)
        rule.type("نشانی کامل", "خیابان آزادی، پلاک ۱۲")
        rule.tap("افزودن")
        rule.waitForText("تهران، $city،")
    }

    /** Taps the [index]th button showing [text]. */
    private fun tapNth(text: String, index: Int) {
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().size > index }
        rule.onAllNodes(hasText(text) and hasClickAction())[index].performClickAction()
        rule.waitForIdle()
    }

    @Test fun addressesAreAddedEditedMadeDefaultAndDeleted() {
        open("آدرس\u200cهای من")
        rule.waitForText("هنوز آدرسی ثبت نکردی.")
        addAddress("خانه", "تهران")
        rule.waitForText("خانه  (پیش\u200cفرض)")
        addAddress("محل کار", "کرج")
        assertEquals(listOf("خانه" to true, "محل کار" to false), addresses().map { it.title to it.isDefault })

        // Edit the second: a new title, and made the default.
        tapNth("ویرایش", 1)
        rule.type("عنوان", "دفتر")
        rule.onAllNodes(isToggleable()).onFirst().performScrollTo().performClickAction()
        rule.tap("ذخیره")
        rule.waitForText("دفتر  (پیش\u200cفرض)")
        assertEquals(listOf("خانه" to false, "دفتر" to true), addresses().map { it.title to it.isDefault })
        assertEquals("کرج", addresses()[1].city)

        // Deleting the default address makes the one left the default.
        tapNth("حذف", 1)
        rule.waitForText("خانه  (پیش\u200cفرض)")
        assertEquals(listOf("خانه" to true), addresses().map { it.title to it.isDefault })
    }

    @Test fun walletTopUpOpensTheGatewayAndWithdrawalIsChecked() {
        open("کیف پول")
        rule.waitForText("موجودی کیف پول")
        rule.scrollTo("هنوز تراکنشی نداری")
        rule.tap("افزایش موجودی")
        rule.type("مبلغ (تومان)", "1000")
        rule.tap("پرداخت")
        rule.waitForText("مبلغ شارژ باید حداقل")
        rule.type("مبلغ (تومان)", "50000")
        rule.tap("پرداخت")
        // The app starts the gateway from the activity, whose own record of started activities the test reads.
        rule.waitUntil(WAIT_MS) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val gateway = shadowOf(rule.activity).nextStartedActivity.data.toString()
        assertTrue(gateway.contains("/pay/"))
        assertEquals(0L, runBlocking { api.fetchWallet() }.balance)

        // The stand-in gateway is paid by the test; the wallet reloads when the app resumes.
        stub.server.markPaid(gateway.substringAfterLast("/pay/"))
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        rule.scrollTo("شارژ کیف پول")
        assertEquals(500_000L, runBlocking { api.fetchWallet() }.balance)

        // Withdrawal: the app's checks, then the server's (no verified identity yet).
        rule.tap("برداشت وجه")
        rule.type("مبلغ (تومان)", "5000")
        rule.tap("ثبت درخواست")
        rule.waitForText("حداقل مبلغ برداشت")
        rule.type("مبلغ (تومان)", "200000")
        rule.tap("ثبت درخواست")
        rule.waitForText("مبلغ از موجودی کیف پولت بیشتره.")
        rule.type("مبلغ (تومان)", "20000")
        rule.tap("ثبت درخواست")
        rule.waitForText("تکمیل احراز هویت ←")
        assertEquals(500_000L, runBlocking { api.fetchWallet() }.balance)
    }

    @Test fun transactionHistoryListsTheTopUp() {
        val pay = runBlocking { api.createTopUp(500_000) }.redirectUrl!!
        stub.server.markPaid(pay.substringAfterLast("/pay/"))
        open("تاریخچه تراکنش\u200cها")
        rule.waitForText("شارژ کیف پول")
        rule.waitForText("۵۰٬۰۰۰ تومان")
        rule.waitForText("پرداخت شده")
    }

    companion object {
        const val USER = "09125550000"
    }
}

package ir.velmetix.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.api.GetKycBlock
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Identity verification, the seller dashboard, my products (J28–J30). */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SellerTest {
    private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()
    private val api get() = app.container.e
    private val stub = StubServerRule()
    private val start = Intent(Intent.ACTION_VIEW)
    /** A new seller's session, stored before the app starts. */
    private val seller = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                logIn(SELLER)
                runBlocking { api.updateRoles("seller") }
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

    private fun logIn(phone: String) = runBlocking { api.verifyOtp(phone, api.requestOtp(phone).devCode!!, null) }

    private fun openSellerEntry(entry: String) {
        rule.tap("حساب من")
        rule.scrollTo(entry)
        rule.tap(entry)
    }

    /** Taps the first image tile still empty, and answers the picker it opens with a small image. */
    private fun pickImage() {
        rule.tap("\uff0b")
        Start.settle(rule, 500)
        val file = File.createTempFile("doc", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        rule.runOnUiThread {
            val activity = shadowOf(rule.activity)
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        rule.waitForIdle()
    }

    @Test fun verificationIsPendingThenApproved() {
        openSellerEntry("احراز هویت")
        rule.type("نام و نام خانوادگی (مطابق کارت ملی) *", "سارا محمدی")
        rule.type("کد ملی *", "0012345678")
        pickImage()
        rule.waitFor(androidx.compose.ui.test.hasContentDescription("تصویر کارت ملی *"))
        pickImage()
        rule.waitFor(androidx.compose.ui.test.hasContentDescription("سلفی با کارت ملی *"))
        rule.type("شماره شبا *", "IR820540102680020817909002")
        rule.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        rule.tap("ثبت و ارسال برای بررسی")
        rule.waitForText("در حال بررسی")
        runBlocking {
            logIn(StubServerRule.ADMIN_PHONE)
            val row = api.fetch<List<AdminKycRow>> { api.get("https://market.example/api/admin/kyc", it) }.single { it.userPhone == SELLER }
            api.send { GetKycBlock(api, row.id, it) }
            logIn(SELLER)
        }
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.scrollTo("احراز هویت")
        rule.tap("احراز هویت")
        rule.waitForText("احراز هویتت تأیید شده.")
    }

    companion object {
        const val SELLER = "09125555555"
    }
}

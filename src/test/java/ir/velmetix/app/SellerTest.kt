package ir.velmetix.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.api.ApprovalCall
import app.api.GetKycBlock
import app.api.ApiException
import ir.velmetix.app.data.CreateProductBody
import ir.velmetix.app.data.KycBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Identity verification, the seller dashboard, my products. */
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
    val rule = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(start), MainLooperTestDispatcher()) { r ->
        var activity: MainActivity? = null
        r.scenario.onActivity { activity = it }
        activity!!
    }
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(seller).around(rule)

    /** The stored session goes with the test: the app's preferences outlive it in this JVM. */
    @After fun logOut() = runBlocking { api.logout() }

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


    @Test fun verificationWithoutTheImagesIsRefused() {
        openSellerEntry("احراز هویت")
        rule.type("نام و نام خانوادگی (مطابق کارت ملی) *", "سارا محمدی")
        rule.type("کد ملی *", "0012345678")
        rule.type("شماره شبا *", "IR820540102680020817909002")
        rule.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        rule.tap("ثبت و ارسال برای بررسی")
        rule.waitForText("همه\u200cی فیلدهای اجباری")
        val refused = runCatching {
            runBlocking { api.submitKyc(KycBody("سارا محمدی", "0012345678", "kyc/none.png", "kyc/none2.png", "IR820540102680020817909002", true)) }
        }
        assertTrue(refused.exceptionOrNull() is ApiException)
        assertNull(runBlocking { api.fetchKyc() })
    }

    private fun back() = rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }

    /** Types [text] into the [index]th field labelled [label]. */
    private fun typeAt(label: String, index: Int, text: String) {
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().size > index }
        rule.onAllNodes(hasSetTextAction() and hasText(label))[index].performScrollTo().performTextReplacement(text)
        rule.waitForIdle()
    }

    private fun searchTitles(q: String) = runBlocking { api.searchProducts(q).map { it.title } }

    @Test fun dashboardOpensTheSellerEntries() {
        openSellerEntry("پیشخوان فروشنده")
        rule.scrollTo("هنوز کالایی نساختی")
        rule.tap("\ud83d\udce6 + کالای جدید")
        rule.waitForText("عنوان محصول *")
        back()
        rule.tap("\ud83d\udcee نقاط تحویل")
        rule.waitForText("نقاط تحویل")
        back()
        rule.tap("\ud83e\udeaa احراز هویت")
        rule.waitForText("شماره شبا *")
    }

    @Test fun productWaitsForApprovalAndItsEditForApprovalAgain() {
        runBlocking { api.createProduct(CreateProductBody(api.getCategories().last().id, "قوری چینی", null, emptyList(), null, 90_000)) }
        openSellerEntry("پیشخوان فروشنده")
        rule.scrollTo("قوری چینی")
        rule.waitFor(hasText("فعال"))
        rule.onAllNodes(hasText("+ کالای جدید") and hasClickAction()).onFirst().performClick()
        rule.type("عنوان محصول *", "سماور گازی")
        rule.type("قیمت مرجع (تومان) *", "450000")
        rule.tap("انتخاب دسته\u200cبندی *")
        rule.tap("\ud83c\udfe0 خانه و آشپزخانه")
        pickImage()
        rule.tap("+ افزودن ویژگی")
        rule.tap("+ افزودن ویژگی")
        typeAt("نام ویژگی", 0, "حجم")
        typeAt("مقدار", 0, "۱٫۷ لیتر")
        typeAt("نام ویژگی", 1, "جنس")
        typeAt("مقدار", 1, "استیل")
        rule.tap("ثبت محصول")
        rule.waitForText("سماور گازی")
        // The typed title is on screen before the request ends: wait for the server's list.
        rule.waitUntil(10_000) { runBlocking { api.fetchMyProducts() }.any { it.title == "سماور گازی" } }
        val made = runBlocking { api.fetchMyProducts() }.single { it.title == "سماور گازی" }
        assertEquals("pending", made.approval)
        assertEquals(1, made.images.size)
        assertEquals(listOf("حجم", "جنس"), runBlocking { api.getProductDetail(made.id) }.specs!!.map { it.key })
        assertEquals("خانه و آشپزخانه", runBlocking { api.getProductDetail(made.id) }.category?.name)
        assertTrue(searchTitles("سماور").isEmpty())
        runBlocking {
            logIn(StubServerRule.ADMIN_PHONE)
            api.send { ApprovalCall(api, made.id, "approved")(it) }
            logIn(SELLER)
        }
        assertEquals(listOf("سماور گازی"), searchTitles("سماور"))
        rule.onAllNodes(hasText("ویرایش") and hasClickAction()).onFirst().performScrollTo().performClick()
        rule.waitFor(hasSetTextAction() and hasText("سماور گازی"))
        rule.type("عنوان محصول *", "سماور گازی برنجی")
        rule.tap("ذخیره تغییرات")
        rule.waitUntil(10_000) { runBlocking { api.fetchMyProducts() }.any { it.title == "سماور گازی برنجی" } }
        assertTrue(searchTitles("سماور").isEmpty())
        rule.scrollTo("قوری چینی")
        rule.onAllNodes(hasText("حذف") and hasClickAction()).onLast().performClick()
        Start.settle(rule, 1500)
        assertEquals(listOf("سماور گازی برنجی"), runBlocking { api.fetchMyProducts() }.map { it.title })
    }

    companion object {
        const val SELLER = "09125555555"
    }
}

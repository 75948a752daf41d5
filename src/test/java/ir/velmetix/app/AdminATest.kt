package ir.velmetix.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.api.ApiException
import app.api.fetchModerationPayload
import app.api.getAdminStats
import app.api.getAdminUsers
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()
private val api get() = app.container.e

/** The admin home and its moderation, users, products, withdrawals, transactions and KYC review (J35–J41). */
@RunWith(RobolectricTestRunner::class)
class AdminATest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)

    /** The stored session outlives the test's app: log out so the next test starts as a guest. */
    @After fun logOut() {
        runCatching { runBlocking { api.logout() } }
    }

    private fun logInThroughTheApi(phone: String) = runBlocking { api.verifyOtp(phone, api.requestOtp(phone).devCode!!, null) }

    private fun openAdminHome() {
        rule.tap("حساب من")
        rule.type("شماره موبایل", StubServerRule.ADMIN_PHONE)
        rule.tap("ارسال کد")
        rule.tap("ورود")
        rule.waitForText("ویرایش پروفایل")
        rule.scrollTo("پنل مدیریت")
        rule.tap("پنل مدیریت")
    }

    @Test fun adminHomeShowsTheStatsAndApprovesAQueuedReview() {
        logInThroughTheApi("09125550011")
        val phoneId = runBlocking { api.searchProducts("سامسونگ").first().id }
        runBlocking { api.createReview(phoneId, 5, "باتریش عالیه") }
        runBlocking { api.logout() }
        openAdminHome()
        rule.waitForText("کاربران")
        rule.waitForText("صف تأیید (1)")
        rule.scrollTo("5★ باتریش عالیه")
        rule.tap("تأیید")
        rule.waitForText("صف تأیید (0)")
        assertTrue(runBlocking { api.fetchModerationPayload().reviews.isEmpty() })
        // The approved review shows on the product page.
        assertTrue(runBlocking { api.getProductReviews(phoneId).reviews.orEmpty().any { it.comment == "باتریش عالیه" } })
    }

    @Test fun adminBlocksAndUnblocksAUserAndCreatesOne() {
        logInThroughTheApi("09125550021")
        runBlocking { api.logout() }
        openAdminHome()
        val blockButton = hasText("مسدود") and hasParent(hasAnyDescendant(hasText("09125550021")))
        rule.scrollTo("09125550021")
        rule.waitFor(blockButton)
        rule.onNode(blockButton).performClick()
        rule.waitFor(hasText("رفع مسدودی") and hasParent(hasAnyDescendant(hasText("09125550021"))))
        assertEquals("blocked", runBlocking { api.getAdminUsers().single { it.phone == "09125550021" }.status })
        // A blocked user cannot log in.
        val refused = runCatching { runBlocking { api.verifyOtp("09125550021", api.requestOtp("09125550021").devCode!!, null) } }.exceptionOrNull()
        assertTrue(refused is ApiException)
        rule.onNode(hasText("رفع مسدودی") and hasParent(hasAnyDescendant(hasText("09125550021")))).performClick()
        rule.waitFor(blockButton)
        assertEquals("active", runBlocking { api.getAdminUsers().single { it.phone == "09125550021" }.status })
        rule.scrollTo("+ کاربر جدید")
        rule.tap("+ کاربر جدید")
        rule.scrollTo("ایجاد کاربر")
        rule.type("نام", "مینا")
        rule.type("شماره موبایل کاربر", "09125550022")
        rule.tap("ایجاد کاربر")
        rule.scrollTo("09125550022")
        assertEquals("مینا", runBlocking { api.getAdminUsers().single { it.phone == "09125550022" }.firstName })
    }

    @Test fun theAdminHomeIsForAdminsOnly() {
        rule.waitForIdle()
        logInThroughTheApi("09125550012")
        val error = runCatching { runBlocking { api.getAdminStats() } }.exceptionOrNull()
        assertEquals(403, (error as ApiException).status)
    }
}

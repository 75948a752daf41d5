package ir.velmetix.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.api.ApiException
import app.api.fetchAdminDisputes
import app.api.fetchAdminLists
import app.api.fetchAdminStorefronts
import ir.velmetix.app.data.DisputeBody
import ir.velmetix.app.data.PlaceOrderBody
import ir.velmetix.app.data.SendListMessageBody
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

/** The admin's disputes, storefronts, sale lists, settlements, sales report and chat monitor. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminSalesTest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)

    @After fun logOut() {
        runCatching { runBlocking { api.logout() } }
    }

    private fun logIn(phone: String) = runBlocking { api.verifyOtp(phone, api.requestOtp(phone).devCode!!, null) }

    private fun cableListId() = runBlocking { api.getProductLists(api.searchProducts("کابل").first().id).first { it.code == "CABLE1" }.id }

    /** A buyer's paid order on CABLE1 (and a flagged chat message on it); the app is left logged out. */
    private fun paidOrder(): String {
        val listId = cableListId()
        logIn(BUYER)
        runBlocking { api.placeOrder(listId, PlaceOrderBody(3)) }
        runBlocking { api.sendListMessage(listId, SendListMessageBody(body = "سلام، کی ارسال می\u200cکنید؟")) }
        runBlocking { api.sendListMessage(listId, SendListMessageBody(body = "شماره\u200cام 09121234567")) }
        logIn(SELLER)
        runBlocking { api.send { api.post("https://shop.example/api/lists/$listId/confirm", it) } }
        logIn(BUYER)
        val orderId = runBlocking { api.fetchSaleOrders() }.single().id
        stub.server.markPaid(orderId)
        runBlocking { api.logout() }
        return orderId
    }

    private fun openAdmin(shortcut: String) {
        rule.tap("حساب من")
        rule.type("شماره موبایل", StubServerRule.ADMIN_PHONE)
        rule.tap("ارسال کد")
        rule.tap("ورود")
        rule.waitForText("ویرایش پروفایل")
        rule.scrollTo("پنل مدیریت")
        rule.tap("پنل مدیریت")
        rule.scrollTo(shortcut)
        rule.tap(shortcut)
    }

    @Test fun adminResolvesABuyersDispute() {
        val orderId = paidOrder()
        logIn(BUYER)
        runBlocking { api.send { api.post("https://market.example/api/lists/orders/$orderId/dispute", it) { setBody(DisputeBody("کالا نرسید")) } } }
        runBlocking { api.logout() }
        openAdmin("اختلاف\u200cها")
        rule.waitForText("کالا نرسید")
        rule.tap("حل شد")
        rule.type("تصمیم", "وجه برگشت داده شد")
        rule.tap("ثبت")
        rule.waitForText("اختلافی ثبت نشده")
        val dispute = runBlocking { api.fetchAdminDisputes(null) }.single()
        assertEquals("resolved" to "وجه برگشت داده شد", dispute.status to dispute.resolution)
    }

    @Test fun adminDeactivatesAndReactivatesAStorefront() {
        openAdmin("غرفه\u200cها")
        rule.waitForText("غیرفعال کردن")
        rule.tap("غیرفعال کردن")
        rule.tap("تأیید")
        rule.waitFor(hasText("فعال کردن"))
        val off = runBlocking { api.fetchAdminStorefronts() }.single { !it.isActive }
        // An inactive storefront's public page is hidden.
        assertEquals(404, (runCatching { runBlocking { api.getPublicStorefront(off.slug) } }.exceptionOrNull() as ApiException).status)
        rule.tap("فعال کردن")
        rule.tap("تأیید")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchAdminStorefronts() }.all { it.isActive } }
        assertEquals(off.name, runBlocking { api.getPublicStorefront(off.slug) }.storefront.name)
    }

    @Test fun adminForceClosesASaleList() {
        openAdmin("لیست\u200cهای فروش")
        // The screen lists the open lists in the server's order; the first one's button closes it.
        rule.waitForText("بستن لیست")
        val first = runBlocking { api.fetchAdminLists("open") }.first()
        rule.tap("بستن لیست")
        rule.tap("تأیید")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchAdminLists("closed") }.any { it.id == first.id } }
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText(first.code, substring = true)).fetchSemanticsNodes().isEmpty() }
        // A closed list takes no more orders.
        logIn(BUYER)
        assertTrue(runCatching { runBlocking { api.placeOrder(first.id, PlaceOrderBody(1)) } }.exceptionOrNull() is ApiException)
    }

    @Test fun settlementsAndTodaysReportShowThePaidOrder() {
        paidOrder()
        openAdmin("تسویه\u200cها")
        rule.waitForText("لیست CABLE1")
        rule.waitForText("کارمزد:")
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.scrollTo("گزارش فروش")
        rule.tap("گزارش فروش")
        rule.scrollTo("۱ سفارش")
        rule.waitForText("۱ سفارش")
    }

    @Test fun reportFollowsItsDates() {
        paidOrder()
        openAdmin("گزارش فروش")
        rule.waitForText("۳۶۰٬۰۰۰ تومان")
        // A range that ends yesterday leaves today's order out; the week's quick range ends today again.
        rule.type("تا", java.time.LocalDate.now().minusDays(1).toString())
        rule.scrollTo("فروش (GMV)")
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText("۳۶۰٬۰۰۰ تومان", substring = true)).fetchSemanticsNodes().isEmpty() }
        rule.tap("۷ روز")
        rule.scrollTo("فروش (GMV)")
        rule.waitForText("۳۶۰٬۰۰۰ تومان")
        // A date not written as year-month-day is not sent; the card says how to write it.
        rule.scrollTo("گزارش فروش")
        rule.type("از", "1405/09/22")
        rule.waitForText("سال-ماه-روز میلادی")
    }

    @Test fun flaggedFilterShowsTheFlaggedMessage() {
        paidOrder()
        openAdmin("پیام\u200cها")
        rule.waitForText("سلام، کی ارسال می\u200cکنید؟")
        rule.tap("فقط پرچم\u200cخورده\u200cها")
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText("سلام، کی ارسال می\u200cکنید؟", substring = true)).fetchSemanticsNodes().isEmpty() }
        rule.waitForText("شماره\u200cام 09121234567")
        rule.waitForText("⚑ پرچم\u200cخورده")
    }

    companion object {
        const val BUYER = "09120202020"
        const val SELLER = "09121111111"
    }
}

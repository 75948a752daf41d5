package ir.velmetix.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import ir.velmetix.app.data.DeliveryPointBody
import ir.velmetix.app.data.PlaceOrderBody
import ir.velmetix.app.data.SendListMessageBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The simple sale list, the bundle list, paying an order, my orders, the list chat, and the lists' rules. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BuyingTest {
    private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()
    private val api get() = app.container.e
    private val stub = StubServerRule()
    private val start = Intent(Intent.ACTION_VIEW)
    private lateinit var listId: String

    /** The buyer's session is stored and the app starts from the list's shared link (or plainly for my orders). */
    private val buyer = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                logIn(BUYER)
                listId = runBlocking { api.getProductLists(api.searchProducts("کابل").first().id).first { it.code == "CABLE1" }.id }
                if (description.methodName == "orderAwaitingPaymentIsPaidThroughTheGateway" ||
                    description.methodName == "walletPaymentIsRefusedWhenTheBalanceIsShort") orderAndConfirm(3)
                if (description.methodName == "myOrdersListsAnOrderAndCancelsItWhileReserved") runBlocking { api.placeOrder(listId, PlaceOrderBody(2)) }
                if (description.methodName == "sellerAnswersABuyerThread") runBlocking {
                    api.sendListMessage(listId, SendListMessageBody(body = "سلام، موجوده؟"))
                    logIn(SELLER)
                }
                if (description.methodName.startsWith("bundle")) runBlocking {
                    listId = api.getProductLists(api.searchProducts("تیشرت").first().id).first { it.code == "TSHIRT1" }.id
                    val lines = api.getSaleList(listId).seats.map { it.slotId }
                    logIn(SELLER)
                    api.createDeliveryPoint(DeliveryPointBody("غرفه‌ی بازار", "تهران، بازار بزرگ"))
                    logIn(BUYER)
                    when (description.methodName) {
                        "bundleListTakesASeatAndChecksOutWithPickup", "bundleCheckoutByCourierToANewAddress" -> {}
                        "bundleSeatIsCancelledByItsBuyer" -> api.placeOrder(listId, PlaceOrderBody(1, lines[0], name = "سارا"))
                        else -> lines.forEach { api.placeOrder(listId, PlaceOrderBody(1, it, name = "سارا")) }
                    }
                }
                start.setClass(app, MainActivity::class.java)
                if (description.methodName != "myOrdersListsAnOrderAndCancelsItWhileReserved") start.data = Uri.parse("https://shop.example/lists/$listId")
                base.evaluate()
            }
        }
    }
    val rule = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(start), MainLooperTestDispatcher()) { r ->
        var activity: MainActivity? = null
        r.scenario.onActivity { activity = it }
        activity!!
    }
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(buyer).around(rule)

    private fun logIn(phone: String) = runBlocking { api.verifyOtp(phone, api.requestOtp(phone).devCode!!, null) }

    /** The buyer orders [qty]; the seller confirms the list, which opens the payment window; the buyer's session is stored again. */
    private fun orderAndConfirm(qty: Int) = runBlocking {
        api.placeOrder(listId, PlaceOrderBody(qty))
        logIn(SELLER)
        api.send { api.post("https://shop.example/api/lists/$listId/confirm", it) }
        logIn(BUYER)
    }

    private fun typeQuantity(text: String) {
        rule.waitFor(hasSetTextAction())
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(text)
    }

    private fun myOrders() = runBlocking { api.fetchSaleOrders() }

    @Test fun simpleListTakesAnOrder() {
        rule.waitForText("CABLE1")
        rule.waitForText("عدد ثبت شده")
        typeQuantity("2")
        rule.tap("ثبت سفارش")
        rule.waitForText("سفارش\u200cهای من روی این لیست")
        rule.waitForText("۲ عدد")
        assertEquals(listOf(2 to "reserved"), myOrders().map { it.qty to it.status })
    }

    @Test fun orderAwaitingPaymentIsPaidThroughTheGateway() {
        rule.waitForText("در انتظار پرداخت")
        rule.tap("پرداخت")
        rule.tap("پرداخت با درگاه")
        // The Custom Tab is started from the activity, which records it.
        rule.waitUntil(WAIT_MS) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val tab = shadowOf(rule.activity).nextStartedActivity
        assertTrue(tab.data.toString().contains("/pay/"))
        assertEquals("awaiting_payment", myOrders().single().status)
        stub.server.markPaid(myOrders().single().id)
        // The list reloads itself every 8 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        rule.waitForText("کد تحویل")
    }

    @Test fun myOrdersListsAnOrderAndCancelsItWhileReserved() {
        rule.tap("حساب من")
        rule.tap("سفارش\u200cهای من")
        rule.waitForText("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.waitForText("رزرو شده")
        rule.tap("لغو")
        rule.waitForText("لغو شده")
        assertEquals("cancelled", myOrders().single().status)
    }

    @Test fun anOrderOfMyOrdersOpensItsList() {
        runBlocking { api.placeOrder(listId, PlaceOrderBody(2)) }
        rule.tap("حساب من")
        rule.tap("سفارش\u200cهای من")
        rule.tap("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.waitForText("سفارش\u200cهای من روی این لیست")
    }

    @Test fun quantityAboveTheMaximumIsRefused() {
        rule.waitForText("عدد ثبت شده")
        typeQuantity("51")
        rule.tap("ثبت سفارش")
        rule.waitForText("ظرفیت این لیست پر شده")
        assertTrue(myOrders().isEmpty())
    }

    @Test fun walletPaymentIsRefusedWhenTheBalanceIsShort() {
        rule.waitForText("در انتظار پرداخت")
        rule.tap("پرداخت")
        rule.tap("پرداخت از کیف\u200cپول")
        rule.waitForText("موجودی کیف پول کافی نیست")
        assertEquals("awaiting_payment", myOrders().single().status)
        // The gateway's tap clears the wallet's refusal.
        rule.tap("پرداخت با درگاه")
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText("موجودی کیف پول کافی نیست")).fetchSemanticsNodes().isEmpty() }
    }

    @Test fun listChatSendsACannedMessage() {
        rule.tap("سلام، کی ارسال می\u200cکنید؟")
        rule.tap("ارسال")
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText("سلام، کی ارسال می\u200cکنید؟")).fetchSemanticsNodes().size == 2 }
        logIn(SELLER)
        val buyerId = runBlocking { api.fetchListThreads(listId) }.single().buyerId
        assertEquals(listOf("سلام، کی ارسال می\u200cکنید؟" to false), runBlocking { api.fetchListMessages(listId, buyerId) }.map { it.body to it.flagged })
    }

    @Test fun listChatSendsAChoiceReply() {
        rule.tap("سایز مورد نظرم:")
        rule.tap("XL")
        rule.tap("ارسال")
        rule.waitForText("سایز مورد نظرم: XL")
        logIn(SELLER)
        val buyerId = runBlocking { api.fetchListThreads(listId) }.single().buyerId
        assertEquals(listOf("سایز مورد نظرم: XL"), runBlocking { api.fetchListMessages(listId, buyerId) }.map { it.body })
    }

    @Test fun sellerAnswersABuyerThread() {
        rule.waitForText("گفتگوها")
        rule.tap(BUYER)
        rule.waitForText("سلام، موجوده؟")
        rule.tap("کد پیگیری مرسوله:")
        rule.type("کد پیگیری مرسوله:", "123456")
        rule.tap("ارسال")
        rule.waitForText("کد پیگیری مرسوله: 123456")
        logIn(BUYER)
        assertEquals(listOf(false, true), runBlocking { api.fetchListMessages(listId, null) }.map { it.fromSeller })
    }

    @Test fun aMessageWithAPhoneNumberIsFlaggedAndStillDelivered() {
        rule.type("پیامت رو بنویس…", "شماره\u200cام 09121234567")
        rule.tap("ارسال")
        rule.waitForText("پرچم خورد")
        logIn(SELLER)
        val buyerId = runBlocking { api.fetchListThreads(listId) }.single().buyerId
        assertEquals(listOf(true), runBlocking { api.fetchListMessages(listId, buyerId) }.map { it.flagged })
    }

    @Test fun bundleListTakesASeatAndChecksOutWithPickup() {
        rule.waitForText("مشکی · L — ۰/۱")
        rule.tap("۱")
        rule.tap("ادامه")
        rule.waitForText("تحویل حضوری")
        // The server refuses a checkout with no name, then one with no pickup point: no seat is taken.
        rule.tap("ثبت سفارش")
        rule.waitForText("نام گیرنده را وارد کن")
        rule.type("نام و نام خانوادگی", "مریم رضایی")
        rule.tap("ثبت سفارش")
        rule.waitForText("نقطه‌ی تحویل را انتخاب کن")
        assertTrue(myOrders().isEmpty())
        rule.tap("غرفه‌ی بازار")
        rule.tap("ثبت سفارش")
        rule.waitForText("سفارش\u200cهای من در این جین")
        rule.waitForText("مشکی · L — ۱/۱")
        val order = myOrders().single()
        assertEquals("reserved" to mapOf("رنگ" to "مشکی", "سایز" to "L"), order.status to order.chosenAttrs)
    }

    @Test fun bundleCheckoutByCourierToANewAddress() {
        rule.waitForText("مشکی · L — ۰/۱")
        rule.tap("۱")
        rule.tap("ادامه")
        rule.type("نام و نام خانوادگی", "مریم رضایی")
        rule.tap("پیک/باربری — پس\u200cکرایه")
        rule.tap("ثبت سفارش")
        rule.waitForText("نشانی را انتخاب کن")
        rule.tap("+ آدرس جدید")
        rule.type("عنوان", "محل کار")
        rule.type("نام گیرنده", "مریم رضایی")
        rule.type("موبایل", "09121234567")
        rule.type("استان", "تهران")
        rule.type("شهر", "تهران")
        rule.type("نشانی کامل", "خیابان انقلاب، پلاک ۱")
        rule.tap("افزودن")
        rule.tap("محل کار")
        rule.tap("ثبت سفارش")
        rule.waitForText("سفارش\u200cهای من در این جین")
        assertEquals("محل کار", runBlocking { api.getAddresses() }.single().title)
        assertEquals("reserved", myOrders().single().status)
    }

    @Test fun bundleSeatIsCancelledByItsBuyer() {
        rule.waitForText("✓ سفارش من در این دور")
        rule.tap("لغو")
        rule.waitForText("مشکی · L — ۰/۱")
        assertEquals("cancelled", myOrders().single().status)
    }

    @Test fun bundleRoundThatIsFullStartsTheNextOneWithTheNextName() {
        rule.waitForText("این جین کامل شد")
        rule.tap("برای دور بعدی اسم بذار")
        rule.tap("۱")
        rule.tap("ادامه")
        rule.type("نام و نام خانوادگی", "مریم رضایی")
        rule.tap("غرفه‌ی بازار")
        rule.tap("ثبت سفارش")
        rule.waitForText("دور ۲")
        val detail = runBlocking { api.getSaleList(listId) }
        assertEquals(2, detail.bundle?.seq)
        assertEquals(1, myOrders().count { it.bundleId == detail.bundle?.id })
    }

    private companion object {
        const val BUYER = "09120101010"
        const val SELLER = "09121111111"
    }
}

package ir.velmetix.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import app.api.setProductCatalog
import app.api.updateProductStatus
import ir.velmetix.app.data.CreateProductBody
import ir.velmetix.app.data.PlaceOrderBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

/** The seed seller's new sale list, sale lists and own storefront. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SellerListsTest {
    private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()
    private val api get() = app.container.e
    private val stub = StubServerRule()
    private val start = Intent(Intent.ACTION_VIEW)
    /** The seed seller's session, stored before the app starts. */
    private val seller = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                if (description.methodName == "sellerDeliversWithTheBuyersCodeAndClosesTheList") runBlocking {
                    // A buyer orders 3 of CABLE1, the seller confirms, the buyer pays and keeps the delivery code.
                    logIn(BUYER)
                    val listId = api.getProductLists(api.searchProducts("کابل").first().id).first { it.code == "CABLE1" }.id
                    val order = api.placeOrder(listId, PlaceOrderBody(3)).single()
                    logIn(SELLER)
                    api.confirmList(listId)
                    stub.server.markPaid(order.id)
                    logIn(BUYER)
                    deliveryCode = api.fetchSaleOrders().single().deliveryCode!!
                }
                if (description.methodName.startsWith("sellerCancels") || description.methodName.startsWith("sellerConfirms")) runBlocking {
                    // A buyer takes one seat of TSHIRT1's first round (or all of them); the seller opens the list from its link.
                    logIn(BUYER)
                    val listId = api.getProductLists(api.searchProducts("تیشرت").first().id).first { it.code == "TSHIRT1" }.id
                    val seats = api.getSaleList(listId).seats.map { it.slotId }
                    (if (description.methodName.startsWith("sellerCancels")) seats.take(1) else seats)
                        .forEach { api.placeOrder(listId, PlaceOrderBody(1, it, name = "سارا")) }
                    start.data = Uri.parse("https://shop.example/lists/$listId")
                }
                if (description.methodName == "sellerStocksAnotherSellersCatalogueItemAndRemovesIt") runBlocking {
                    // The admin's own product, approved into the shared catalogue.
                    logIn(StubServerRule.ADMIN_PHONE)
                    val teapot = api.createProduct(CreateProductBody(api.getCategories().last().id, "قوری سفالی آبی", null, emptyList(), null, 80_000))
                    api.updateProductStatus(teapot.id, "approved")
                    api.setProductCatalog(teapot.id, true)
                }
                logIn(SELLER)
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

    private var deliveryCode = ""

    private fun logIn(phone: String) = runBlocking { api.verifyOtp(phone, api.requestOtp(phone).devCode!!, null) }

    /** The stored session goes with the test: the app's preferences outlive it in this JVM. */
    @After fun logOut() = runBlocking { api.logout() }

    @Test fun sellerCreatesASimpleListFromTheProductPage() {
        rule.scrollTo("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.tap("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.scrollTo("+ لیست فروش من")
        rule.tap("+ لیست فروش من")
        rule.waitForText("لیست فروش جدید")
        rule.type("کد لیست", "CABLE2")
        rule.type("قیمت هر عدد (تومان)", "125000")
        rule.type("حداقل تعداد", "2")
        rule.tap("ساخت لیست")
        // The list's page, not the typed code in the form.
        rule.waitForText("انتشار لیست")
        val created = runBlocking { api.fetchMyLists() }.single { it.code == "CABLE2" }
        assertEquals(1_250_000L to "draft", created.unitPrice to created.status)
        rule.tap("انتشار لیست")
        rule.waitForText("بستن لیست")
        assertEquals("open", runBlocking { api.fetchMyLists() }.single { it.code == "CABLE2" }.status)
    }

    @Test fun sellerCreatesABundleListWithAnAxis() {
        rule.scrollTo("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.tap("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.scrollTo("+ لیست فروش من")
        rule.tap("+ لیست فروش من")
        rule.tap("جینی")
        rule.type("کد لیست", "JIN1")
        rule.type("قیمت هر عدد (تومان)", "120000")
        rule.type("نام محور", "رنگ")
        rule.type("مقدارها، با ویرگول: قرمز، آبی", "مشکی، سفید")
        rule.type("تعداد هر ترکیب", "2")
        rule.tap("ساخت لیست")
        rule.waitForText("انتشار لیست")
        val created = runBlocking { api.fetchMyLists() }.single { it.code == "JIN1" }
        assertEquals("bundle", created.kind)
    }

    @Test fun sellerPicksAnotherProductThroughTheFormsSearch() {
        rule.scrollTo("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.tap("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.scrollTo("+ لیست فروش من")
        rule.tap("+ لیست فروش من")
        rule.waitForText("لیست فروش جدید")
        rule.tap("تغییر")
        rule.type("جستجوی محصول…", "کتری")
        rule.tap("کتری برقی استیل")
        // The picked product replaces the search field.
        rule.waitForText("تغییر")
        rule.onAllNodes(hasText("کتری برقی استیل")).assertCountEquals(1)
        rule.onAllNodes(hasSetTextAction() and hasText("جستجوی محصول…")).assertCountEquals(0)
    }

    @Test fun stockIsNotConfirmedBeforeTheMinimum() {
        openCable1()
        rule.tap("تایید موجودی و باز کردن مهلت پرداخت")
        rule.waitForText("هنوز به حداقل نرسیده")
    }

    @Test fun sellerDeliversWithTheBuyersCodeAndClosesTheList() {
        openCable1()
        rule.scrollTo("ثبت تحویل")
        rule.type("کد تحویل", "00000")
        rule.tap("ثبت تحویل")
        rule.waitForText("کد تحویل درست نیست")
        rule.type("کد تحویل", deliveryCode)
        rule.tap("ثبت تحویل")
        rule.waitForText("تحویل شد")
        rule.tap("بستن لیست")
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText("بستن لیست")).fetchSemanticsNodes().isEmpty() }
        assertEquals("closed", runBlocking { api.fetchMyLists() }.single { it.code == "CABLE1" }.status)
    }

    @Test fun aPersianSlugIsRefusedAndAnEnglishOneSaved() {
        rule.tap("حساب من")
        rule.scrollTo("غرفه\u200cی من")
        rule.tap("غرفه\u200cی من")
        rule.type("نشانی غرفه (حروف انگلیسی)", "غرفه\u200cی\u200cمن")
        rule.tap("ذخیره")
        rule.waitForText("نشانی غرفه فقط حروف انگلیسی")
        rule.type("نشانی غرفه (حروف انگلیسی)", "tehran-bazaar")
        rule.tap("ذخیره")
        rule.waitForText("ذخیره شد")
        assertEquals("tehran-bazaar", runBlocking { api.fetchMyStorefront() }.storefront.slug)
    }

    @Test fun sellerAddsEditsAndDeletesADeliveryPoint() {
        rule.tap("حساب من")
        rule.scrollTo("نقاط تحویل")
        rule.tap("نقاط تحویل")
        rule.tap("+ نقطهٔ جدید")
        rule.type("نام نقطه", "بازار بزرگ")
        rule.type("آدرس", "تهران، بازار بزرگ، راسته\u200cی کفاش\u200cها")
        rule.tap("افزودن")
        // The saved form empties; only then is the name the new row's.
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasSetTextAction() and hasText("بازار بزرگ", substring = true)).fetchSemanticsNodes().isEmpty() }
        rule.scrollTo("بازار بزرگ")
        assertEquals(2, runBlocking { api.fetchDeliveryPoints() }.size)
        // Its edit fills the form; the save updates that point, it adds none.
        rule.onAllNodes(hasText("ویرایش") and hasClickAction()).onLast().performClickAction()
        rule.waitFor(hasSetTextAction() and hasText("بازار بزرگ"))
        rule.type("نام نقطه", "بازار تجریش")
        rule.tap("ذخیره")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchDeliveryPoints() }.map { it.title }.sorted() == listOf("بازار تجریش", "تهران پیروزی") }
        // As after the add: until the form empties, the name found is the field's, and the rows lie below the screen.
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasSetTextAction() and hasText("بازار تجریش", substring = true)).fetchSemanticsNodes().isEmpty() }
        rule.scrollTo("بازار تجریش")
        rule.onAllNodes(hasText("حذف") and hasClickAction()).onLast().performClickAction()
        rule.waitForText("حذف نقطهٔ تحویل")
        rule.onNode(hasText("حذف") and hasClickAction() and hasAnyAncestor(isDialog())).performClickAction()
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(hasText("بازار تجریش", substring = true)).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("تهران پیروزی"), runBlocking { api.fetchDeliveryPoints() }.map { it.title })
    }

    @Test fun sellerCancelsABundleRoundAndItsBuyerIsCancelled() {
        rule.scrollTo("لغو این دوره")
        rule.tap("لغو این دوره")
        rule.waitForText("دور ۲")
        logIn(BUYER)
        assertEquals(listOf("cancelled"), runBlocking { api.fetchSaleOrders() }.map { it.status })
    }

    @Test fun sellerConfirmsAFullBundleRoundAndItsOrdersAwaitPayment() {
        rule.scrollTo("تایید موجودی و باز کردن مهلت پرداخت")
        rule.tap("تایید موجودی و باز کردن مهلت پرداخت")
        rule.waitForText("دور ۲")
        logIn(BUYER)
        assertEquals(setOf("awaiting_payment"), runBlocking { api.fetchSaleOrders() }.map { it.status }.toSet())
    }

    private fun openCable1() {
        rule.tap("حساب من")
        rule.scrollTo("لیست\u200cهای فروش")
        rule.tap("لیست\u200cهای فروش")
        rule.tap("CABLE1")
    }

    @Test fun myListsShowTheSeedListAndOpenIt() {
        rule.tap("حساب من")
        rule.scrollTo("لیست\u200cهای فروش")
        rule.tap("لیست\u200cهای فروش")
        rule.tap("CABLE1")
        rule.waitFor(hasText("لیست فروش"))
    }

    @Test fun myListsHeaderStartsANewList() {
        rule.tap("حساب من")
        rule.scrollTo("لیست\u200cهای فروش")
        rule.tap("لیست\u200cهای فروش")
        rule.tap("+ لیست جدید")
        rule.waitForText("کد لیست")
    }

    @Test fun anOpenListIsClosedFromMyLists() {
        rule.tap("حساب من")
        rule.scrollTo("لیست\u200cهای فروش")
        rule.tap("لیست\u200cهای فروش")
        rule.waitForText("CABLE1")
        rule.onAllNodes(hasText("بستن") and hasClickAction())[0].performClickAction()
        rule.waitForText("بسته")
        assertEquals(1, runBlocking { api.fetchMyLists() }.count { it.status == "closed" })
    }

    @Test fun sellerChangesTheTagline() {
        rule.tap("حساب من")
        rule.scrollTo("غرفه\u200cی من")
        rule.tap("غرفه\u200cی من")
        rule.waitForText("لینک غرفه\u200cی تو")
        rule.type("یک جمله معرفی", "بهترین چای لاهیجان")
        rule.tap("ذخیره")
        rule.waitForText("ذخیره شد")
        assertEquals("بهترین چای لاهیجان", runBlocking { api.fetchMyStorefront() }.storefront.tagline)
    }

    @Test fun sellerStocksAnotherSellersCatalogueItemAndRemovesIt() {
        rule.tap("حساب من")
        rule.scrollTo("غرفه\u200cی من")
        rule.tap("غرفه\u200cی من")
        rule.scrollTo("قوری سفالی آبی")
        rule.tap("افزودن")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchMyStorefront() }.stocked.any { !it.own && it.product?.title == "قوری سفالی آبی" } }
        rule.scrollTo("حذف")
        rule.tap("حذف")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchMyStorefront() }.stocked.none { !it.own } }
        rule.scrollTo("افزودن")
    }

    companion object {
        const val SELLER = "09121111111"
        const val BUYER = "09120202020"
    }
}

package ir.velmetix.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.api.adminActionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Search, product page, reviews, questions, seller profile, public storefront. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private val app get() = ApplicationProvider.getApplicationContext<VelmetixApp>()
    private val stub = StubServerRule()
    private val start = Intent(Intent.ACTION_VIEW)
    /** The buyer's session, stored before the app starts; the storefront test starts from its link. */
    private val buyer = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                logIn(BUYER)
                if (description.methodName == "sellerAnswersAnApprovedQuestion") askAndApproveAQuestion()
                start.setClass(app, MainActivity::class.java)
                if (description.methodName == "storefrontRulesAreAcceptedOnce") start.data = Uri.parse("https://shop.example/s/tehran-shop")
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

    private fun logIn(phone: String) = runBlocking { app.container.e.verifyOtp(phone, app.container.e.requestOtp(phone).devCode!!, null) }

    private val api get() = app.container.e
    private val phoneId get() = runBlocking { api.searchProducts("سامسونگ").first().id }

    /** The buyer asks about the phone, an admin approves the question, and its seller's session is stored. */
    private fun askAndApproveAQuestion() = runBlocking {
        api.askQuestion(phoneId, "گارانتی داره؟")
        val question = api.getProductQuestions(phoneId).first()
        logIn(StubServerRule.ADMIN_PHONE)
        api.send { api.adminActionRequest(it, "question", question.id, "approve") }
        logIn(SELLER)
    }

    private fun openPhone() {
        rule.waitFor(hasSetTextAction())
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("سامسونگ")
        rule.onAllNodes(hasSetTextAction()).onFirst().performImeAction()
        rule.tap("گوشی سامسونگ گلکسی A15")
        rule.waitForText("۱۲۸ گیگابایت")
    }

    @Test fun searchResultOpensTheProductPageWithItsSpecs() {
        openPhone()
        rule.waitForText("قیمت مرجع")
        rule.waitFor(hasText("ویژگی‌ها"))
        rule.waitFor(hasText("حافظه"))
        rule.waitFor(hasText("۱۲۸ گیگابایت"))
    }

    @Test fun priceFilterNarrowsTheResults() {
        rule.waitFor(hasSetTextAction())
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("سامسونگ")
        rule.onAllNodes(hasSetTextAction()).onFirst().performImeAction()
        rule.type("تا قیمت (تومان)", "1000000")
        rule.tap("اعمال فیلتر قیمت")
        rule.waitForText("کالایی پیدا نشد.")
        rule.tap("✕ حذف فیلتر قیمت")
        rule.waitForText("گوشی سامسونگ گلکسی A15")
    }

    @Test fun productImageOpensTheGallery() {
        openPhone()
        rule.onAllNodes(hasContentDescription("گوشی سامسونگ گلکسی A15")).onFirst().performClick()
        rule.waitFor(hasText("\u2715"))
    }

    /** The gallery page's pinch runs its zoom (StateCollector, ZoomGesture) and the gallery stays open. */
    @Test fun galleryPageTakesAPinch() {
        openPhone()
        rule.onAllNodes(hasContentDescription("گوشی سامسونگ گلکسی A15")).onFirst().performClick()
        rule.waitFor(hasText("\u2715"))
        rule.onAllNodes(isRoot()).onLast().performTouchInput {
            pinch(center - Offset(40f, 0f), center - Offset(160f, 0f), center + Offset(40f, 0f), center + Offset(160f, 0f))
        }
        rule.waitForIdle()
        rule.waitFor(hasText("\u2715"))
    }

    /** A double tap on the gallery page zooms its image to 2.5× (RequestCollector, StateCallback kind 2); another zooms it back. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun galleryPageZoomsOnADoubleTap() {
        loadImages()
        openPhone()
        rule.onAllNodes(hasContentDescription("گوشی سامسونگ گلکسی A15")).onFirst().performClick()
        rule.waitFor(hasText("\u2715"))
        // The gallery's pixels, row by row, and the index of its centre.
        fun pixels(): IntArray {
            val view = ShadowDialog.getLatestDialog().window!!.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            return IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
        }
        val centre = ShadowDialog.getLatestDialog().window!!.decorView.let { it.height / 2 * it.width + it.width / 2 }
        // The stub's image is one colour: the image's pixels are those of the colour at the centre.
        fun imagePixels() = pixels().let { p -> p.count { it == p[centre] } }
        rule.waitUntil(WAIT_MS) { pixels().let { it[centre] != it[0] } }
        val fitted = imagePixels()
        val page = rule.onAllNodes(isRoot()).onLast()
        page.performTouchInput { doubleClick() }
        rule.waitUntil(WAIT_MS) { imagePixels() > fitted * 5 / 4 }
        page.performTouchInput { doubleClick() }
        rule.waitUntil(WAIT_MS) { imagePixels() == fitted }
    }

    @Test fun reviewIsSentAndShownToItsAuthor() {
        openPhone()
        rule.type("نظرت", "گوشی خوبیه")
        rule.tap("ثبت نظر")
        rule.waitForText("نظرت ثبت شد")
        rule.waitForText("گوشی خوبیه")
    }

    @Test fun questionIsSent() {
        openPhone()
        rule.type("سوالت رو بپرس", "گارانتی داره؟")
        rule.tap("ارسال")
        rule.waitForText("سوالت ثبت شد")
    }

    @Test fun sellerLinkOpensTheSellersProfile() {
        openPhone()
        rule.tap("فروشنده: رضا احمدی")
        rule.waitForText("محصولات")
        rule.waitForText("رضا احمدی")
    }

    @Test fun aProductInTheSellersRowOpensItsPage() {
        openPhone()
        rule.tap("فروشنده: رضا احمدی")
        // The seller's row shows each product's image and name; the price is on the product page.
        rule.tap("کتری برقی استیل")
        rule.waitForText("قیمت مرجع")
    }

    @Test fun anOpenSaleListOfTheProductOpensItsPage() {
        rule.tap("کابل شارژ تایپ\u200cسی ۱ متری")
        rule.tap("CABLE1 · حداقل ۳ عدد")
        rule.waitForText("لیست CABLE1")
    }

    @Test fun storefrontRulesAreAcceptedOnce() {
        rule.waitForText("فروشگاه تهران")
        // The storefront's banner comes first; its products are below it.
        rule.scrollTo("کابل شارژ تایپ‌سی ۱ متری")
        rule.tap("کابل شارژ تایپ‌سی ۱ متری")
        rule.tap("قبوله، ادامه بده")
        rule.waitForText("قیمت مرجع")
        // The acceptance is posted beside the navigation: wait for the server to have it.
        rule.waitUntil(WAIT_MS) { !runBlocking { api.getConsentStatus("tehran-shop").needsConsent } }
    }

    @Test fun sellerAnswersAnApprovedQuestion() {
        openPhone()
        rule.tap("پاسخ دادن")
        rule.type("پاسخ", "بله، ۱۸ ماه")
        rule.tap("ثبت")
        rule.waitForText("پاسخت ثبت شد")
    }

    private companion object {
        const val BUYER = "09120101010"
        const val SELLER = "09121111111"
    }
}

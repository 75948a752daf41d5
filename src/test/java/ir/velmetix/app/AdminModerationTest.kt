package ir.velmetix.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.api.ApiException
import app.api.fetchModerationPayload
import app.api.getAdminStats
import app.api.getAdminUsers
import app.api.fetchAdminKyc
import app.api.fetchAdminWithdrawals
import app.api.GetKycBlock
import app.api.fetchAdminProducts
import ir.velmetix.app.data.CreateProductBody
import ir.velmetix.app.data.KycBody
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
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

/** The admin home and its moderation, users, products, withdrawals, transactions and KYC review. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminModerationTest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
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

    @Test fun adminRejectsAQueuedQuestion() {
        logInThroughTheApi("09125550012")
        val phone = runBlocking { api.searchProducts("سامسونگ").first() }
        runBlocking { api.askQuestion(phone.id, "گارانتی اصلی داره؟") }
        runBlocking { api.logout() }
        openAdminHome()
        rule.waitForText("صف تأیید (1)")
        rule.scrollTo("پرسش (${phone.title}): گارانتی اصلی داره؟")
        rule.tap("رد")
        rule.waitForText("صف تأیید (0)")
        assertTrue(runBlocking { api.fetchModerationPayload().questions.isEmpty() })
        assertTrue(runBlocking { api.getProductQuestions(phone.id) }.none { it.body == "گارانتی اصلی داره؟" })
    }

    @Test fun adminBlocksAndUnblocksAUserAndCreatesOne() {
        logInThroughTheApi("09125550021")
        runBlocking { api.logout() }
        openAdminHome()
        val blockButton = hasText("مسدود") and hasParent(hasAnyDescendant(hasText("09125550021")))
        rule.scrollTo("09125550021")
        rule.waitFor(blockButton)
        rule.onNode(blockButton).performClickAction()
        rule.waitFor(hasText("رفع مسدودی") and hasParent(hasAnyDescendant(hasText("09125550021"))))
        assertEquals("blocked", runBlocking { api.getAdminUsers().single { it.phone == "09125550021" }.status })
        // A blocked user cannot log in.
        val refused = runCatching { runBlocking { api.verifyOtp("09125550021", api.requestOtp("09125550021").devCode!!, null) } }.exceptionOrNull()
        assertTrue(refused is ApiException)
        rule.onNode(hasText("رفع مسدودی") and hasParent(hasAnyDescendant(hasText("09125550021")))).performClickAction()
        rule.waitFor(blockButton)
        assertEquals("active", runBlocking { api.getAdminUsers().single { it.phone == "09125550021" }.status })
        rule.scrollTo("+ کاربر جدید")
        rule.tap("+ کاربر جدید")
        rule.scrollTo("ایجاد کاربر")
        rule.type("نام", "مینا")
        // A phone that is taken is refused, and the form can be sent again.
        rule.type("شماره موبایل کاربر", StubServerRule.ADMIN_PHONE)
        rule.tap("ایجاد کاربر")
        rule.waitForText("این شماره قبلاً ثبت شده")
        rule.type("شماره موبایل کاربر", "09125550022")
        // The role chips toggle: seller in, admin in and out again.
        rule.tap("فروشنده")
        rule.tap("مدیر")
        rule.tap("مدیر")
        rule.tap("ایجاد کاربر")
        rule.scrollTo("09125550022")
        // The typed phone is on screen before the request ends: wait for the server's list.
        rule.waitUntil(WAIT_MS) { runBlocking { api.getAdminUsers() }.any { it.phone == "09125550022" } }
        assertEquals("مینا", runBlocking { api.getAdminUsers().single { it.phone == "09125550022" }.firstName })
        assertEquals(listOf("buyer", "seller"), runBlocking { api.getAdminUsers().single { it.phone == "09125550022" }.roles })
    }

    @Test fun sellersWalletListsTheirWithdrawalRequests() {
        sellerWithTwoWithdrawals("09125550051")
        rule.tap("حساب من")
        rule.type("شماره موبایل", "09125550051")
        rule.tap("ارسال کد")
        rule.tap("ورود")
        rule.waitForText("ویرایش پروفایل")
        rule.scrollTo("کیف پول")
        rule.tap("کیف پول")
        rule.scrollTo("در انتظار بررسی")
        rule.waitForText("IR820540102680020817909002")
    }

    /** A seller with an approved identity, a paid top-up of 500,000 and two withdrawal requests. */
    private fun sellerWithTwoWithdrawals(phone: String) = runBlocking {
        logInThroughTheApi(phone)
        val card = api.requestPresignDownload("image/png")
        val selfie = api.requestPresignDownload("image/png")
        api.submitKyc(KycBody("سارا محمدی", "0012345678", card.key, selfie.key, "IR820540102680020817909002", true))
        api.logout()
        logInThroughTheApi(StubServerRule.ADMIN_PHONE)
        val kyc = api.fetchAdminKyc().single { it.userPhone == phone }
        api.send { GetKycBlock(api, kyc.id, it) }
        api.logout()
        logInThroughTheApi(phone)
        stub.server.markPaid(api.createTopUp(500_000).redirectUrl!!.substringAfterLast("/pay/"))
        api.requestWithdrawal(150_000)
        api.requestWithdrawal(120_000)
        api.logout()
    }

    /** Taps [text] in the open dialog. */
    private fun tapInDialog(text: String) {
        val target = hasText(text) and hasClickAction() and hasAnyAncestor(isDialog())
        rule.waitFor(target)
        rule.onAllNodes(target).onFirst().performClickAction()
        rule.waitForIdle()
    }

    @Test fun adminPaysOneWithdrawalAndRejectsAnother() {
        sellerWithTwoWithdrawals("09125550031")
        openAdminHome()
        rule.scrollTo("۲ در انتظار")
        // The card's button opens the tracking-code dialog; its own button pays.
        rule.scrollTo("ثبت واریز")
        rule.tap("ثبت واریز")
        rule.type("کد پیگیری واریز", "TR-5521")
        tapInDialog("ثبت واریز")
        rule.waitUntil(20_000) { runBlocking { api.fetchAdminWithdrawals() }.size == 1 }
        rule.scrollTo("۱ در انتظار")
        rule.scrollTo("رد درخواست")
        rule.tap("رد درخواست")
        // Rejecting needs a reason of two letters or more.
        rule.type("دلیل رد", "ش")
        rule.waitFor(hasText("رد درخواست") and hasClickAction() and hasAnyAncestor(isDialog()) and isNotEnabled())
        rule.type("دلیل رد", "شبا اشتباه است")
        rule.waitFor(hasText("رد درخواست") and hasClickAction() and hasAnyAncestor(isDialog()) and isEnabled())
        tapInDialog("رد درخواست")
        rule.waitUntil(20_000) { runBlocking { api.fetchAdminWithdrawals() }.isEmpty() }
        runBlocking { api.logout() }
        logInThroughTheApi("09125550031")
        val mine = runBlocking { api.fetchWithdrawals() }
        assertEquals("TR-5521", mine.single { it.status == "paid" }.refId)
        assertEquals("شبا اشتباه است", mine.single { it.status == "rejected" }.rejectionReason)
        // The rejected amount is back in the wallet; the paid one is gone.
        assertEquals(500_000L - mine.single { it.status == "paid" }.amount, runBlocking { api.fetchWallet() }.balance)
    }

    @Test fun adminRejectsOneProductAndApprovesAnotherIntoTheCatalogue() {
        logInThroughTheApi("09121111111")
        val category = runBlocking { api.getCategories().last().id }
        val kettle = runBlocking { api.createProduct(CreateProductBody(category, "کتری برقی قرمز", null, emptyList(), null, 90_000)) }
        val teapot = runBlocking { api.createProduct(CreateProductBody(category, "قوری سفالی آبی", null, emptyList(), null, 80_000)) }
        runBlocking { api.logout() }
        openAdminHome()
        fun button(label: String, title: String) = hasText(label) and hasParent(hasAnyDescendant(hasText(title)))
        rule.scrollTo("کتری برقی قرمز")
        rule.waitFor(button("رد محصول", "کتری برقی قرمز"))
        rule.onNode(button("رد محصول", "کتری برقی قرمز")).performClickAction()
        rule.waitFor(hasText("رد شده") and hasParent(hasAnyDescendant(hasText("کتری برقی قرمز"))))
        rule.scrollTo("قوری سفالی آبی")
        rule.onNode(button("تأیید محصول", "قوری سفالی آبی")).performClickAction()
        rule.waitFor(hasText("تأیید شده") and hasParent(hasAnyDescendant(hasText("قوری سفالی آبی"))))
        rule.onNode(button("افزودن به کاتالوگ مشترک", "قوری سفالی آبی")).performClickAction()
        rule.waitFor(button("حذف از کاتالوگ مشترک", "قوری سفالی آبی"))
        assertTrue(runBlocking { api.fetchAdminProducts() }.single { it.id == teapot.id }.isCatalog)
        runBlocking { api.logout() }
        // The seller sees the verdicts; only the approved one is found in search.
        logInThroughTheApi("09121111111")
        val mine = runBlocking { api.fetchMyProducts() }
        assertEquals("rejected", mine.single { it.id == kettle.id }.approval)
        assertEquals("approved", mine.single { it.id == teapot.id }.approval)
        assertTrue(runBlocking { api.searchProducts("قوری سفالی آبی") }.any { it.id == teapot.id })
        assertTrue(runBlocking { api.searchProducts("کتری برقی قرمز") }.isEmpty())
    }

    @Test fun adminSeesThePaymentsInTheTransactionsList() {
        logInThroughTheApi("09125550041")
        runBlocking { stub.server.markPaid(api.createTopUp(250_000).redirectUrl!!.substringAfterLast("/pay/")) }
        runBlocking { api.createTopUp(60_000) }
        runBlocking { api.logout() }
        openAdminHome()
        rule.scrollTo("تراکنش‌ها")
        rule.scrollTo("پرداخت شده")
        rule.waitFor(hasText("پرداخت شده") and hasParent(hasAnyDescendant(hasText("09125550041"))))
        rule.waitFor(hasText("در انتظار پرداخت") and hasParent(hasAnyDescendant(hasText("09125550041"))))
    }

    /** An identity request of [phone] under [name], sent through the API. */
    private fun submitKyc(phone: String, name: String) = runBlocking {
        logInThroughTheApi(phone)
        val card = api.requestPresignDownload("image/png")
        val selfie = api.requestPresignDownload("image/png")
        api.submitKyc(KycBody(name, "0012345678", card.key, selfie.key, "IR820540102680020817909002", true))
        api.logout()
    }

    @Test fun adminApprovesOneIdentityAndRejectsAnotherWithAReason() {
        submitKyc("09125550051", "نرگس احمدی")
        submitKyc("09125550052", "کاوه رضایی")
        openAdminHome()
        // The pending seller on the admin home opens the review.
        rule.scrollTo("نرگس احمدی")
        rule.tap("نرگس احمدی")
        fun button(label: String, name: String) = hasText(label) and hasClickAction() and hasParent(hasAnyDescendant(hasText(name)))
        // A request's status is a badge in its card.
        fun status(label: String, name: String) = hasText(label) and hasParent(hasParent(hasAnyDescendant(hasText(name))))
        rule.scrollTo("نرگس احمدی")
        // The request shows its documents (KycDetailsCard).
        rule.waitFor(hasText("سلفی با کارت"))
        rule.waitFor(button("تأیید", "نرگس احمدی"))
        rule.onNode(button("تأیید", "نرگس احمدی")).performClickAction()
        rule.waitFor(status("تأییدشده", "نرگس احمدی"), 20_000)
        rule.scrollTo("کاوه رضایی")
        rule.onNode(button("رد", "کاوه رضایی")).performClickAction()
        // The form requires a reason: the server refuses an empty one.
        val reject = hasText("رد") and hasClickAction() and hasAnyAncestor(isDialog())
        rule.waitFor(reject)
        rule.onNode(reject).performClickAction()
        rule.waitForText("لازم است", 20_000)
        rule.type("دلیل رد", "تصویر کارت ناخوانا است")
        rule.onNode(reject).performClickAction()
        rule.waitFor(hasText("دلیل رد: تصویر کارت ناخوانا است"), 20_000)
        rule.waitFor(status("ردشده", "کاوه رضایی"))
        runBlocking { api.logout() }
        // The approved seller is verified; the rejected one sees the reason.
        logInThroughTheApi("09125550051")
        assertEquals("approved", runBlocking { api.fetchKyc() }!!.status)
        runBlocking { api.logout() }
        logInThroughTheApi("09125550052")
        val rejected = runBlocking { api.fetchKyc() }!!
        assertEquals("rejected", rejected.status)
        assertEquals("تصویر کارت ناخوانا است", rejected.rejectionReason)
    }

    @Test fun theAdminHomeIsForAdminsOnly() {
        rule.waitForIdle()
        logInThroughTheApi("09125550012")
        val error = runCatching { runBlocking { api.getAdminStats() } }.exceptionOrNull()
        assertEquals(403, (error as ApiException).status)
    }
}

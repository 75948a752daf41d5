package ir.velmetix.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.test.core.app.ApplicationProvider
import app.api.fetchAdminBanners
import app.api.getAdminFeeSettings
import app.api.getAndroidRelease
import app.api.fetchAdminCannedMessages
import app.api.fetchCategories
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

/** The admin's canned messages, categories, banners, fee settings, Android release and audit log. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminSettingsTest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)

    @After fun logOut() {
        runCatching { runBlocking { api.logout() } }
    }

    private fun openAdmin(shortcut: String?) {
        rule.tap("حساب من")
        rule.type("شماره موبایل", StubServerRule.ADMIN_PHONE)
        rule.tap("ارسال کد")
        rule.tap("ورود")
        rule.waitForText("ویرایش پروفایل")
        rule.scrollTo("پنل مدیریت")
        rule.tap("پنل مدیریت")
        if (shortcut == null) return
        rule.scrollTo(shortcut)
        rule.tap(shortcut)
    }

    private fun back() = rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }

    private fun addButton() = rule.onAllNodes(hasText("افزودن پیام") and hasClickAction()).onFirst()

    @Test fun adminAddsAChoiceCannedMessageThenDisablesAndDeletesIt() {
        openAdmin("پیام\u200cهای آماده")
        rule.type("متن پیام", "کدام رنگ را می\u200cخواهید؟")
        rule.tap("گزینه\u200cای")
        rule.type("گزینه\u200cها (با ویرگول)", "قرمز")
        // A choice message with one option is refused.
        rule.scrollTo("دست\u200cکم دو گزینه")
        addButton().assertIsNotEnabled()
        rule.type("گزینه\u200cها (با ویرگول)", "قرمز، آبی")
        rule.scrollTo("افزودن پیام")
        rule.type("ترتیب", "0")
        addButton().assertIsEnabled()
        rule.tap("افزودن پیام")
        // The row, not the typed options in the form: the list has reloaded with the new message.
        rule.waitUntil(20_000) { runCatching { rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("قرمز، آبی", substring = true) and hasSetTextAction().not()) }.isSuccess }
        val added = runBlocking { api.fetchAdminCannedMessages() }.single { it.text == "کدام رنگ را می\u200cخواهید؟" }
        assertEquals(Triple("buyer", "choice", listOf("قرمز", "آبی")), Triple(added.audience, added.valueType, added.choices))
        // The list chat offers the enabled ones.
        assertTrue(runBlocking { api.loadCannedMessages("buyer") }.any { it.id == added.id })
        // Order 0 puts it first: its switch ("غیرفعال" while active) disables it, its delete removes it.
        rule.onAllNodes(hasText("غیرفعال") and hasClickAction()).onFirst().performClickAction()
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchAdminCannedMessages() }.single { it.id == added.id }.isActive.not() }
        assertTrue(runBlocking { api.loadCannedMessages("buyer") }.none { it.id == added.id })
        rule.tap("حذف")
        // Deleted once confirmed in the dialog.
        rule.waitForText("حذف شود؟")
        rule.onAllNodes(hasText("حذف") and hasClickAction()).onLast().performClickAction()
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchAdminCannedMessages() }.none { it.id == added.id } }
    }

    @Test fun adminAddsACategoryUnderAParentAndCannotDeleteTheParent() {
        openAdmin("دسته\u200cبندی\u200cها")
        rule.type("نام", "کفش ورزشی")
        rule.type("ترتیب", "3")
        rule.type("کد پستی", "پوشا")
        rule.tap("پوشاک")
        rule.waitForText("مادر: پوشاک")
        rule.tap("ثبت")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchCategories() }.any { it.name == "کفش ورزشی" } }
        val parent = runBlocking { api.fetchCategories() }.single { it.name == "پوشاک" }
        val added = runBlocking { api.fetchCategories() }.single { it.name == "کفش ورزشی" }
        assertEquals(parent.id to 3, added.parentId to added.sortOrder)
        // Deleting a category with children or products is refused.
        rule.type("جستجوی دسته", "پوشاک")
        rule.scrollTo("حذف")
        rule.tap("حذف")
        rule.waitForText("حذف شود؟")
        rule.onAllNodes(hasText("حذف") and hasClickAction()).onLast().performClickAction()
        rule.scrollTo("زیرمجموعه دارد")
        assertTrue(runBlocking { api.fetchCategories() }.any { it.id == parent.id })
    }

    @Test fun adminRenamesACategoryAndTheCategoriesTabShowsIt() {
        openAdmin("دسته\u200cبندی\u200cها")
        rule.scrollTo("جستجوی دسته")
        rule.type("جستجوی دسته", "آشپزخانه")
        rule.scrollTo("خانه و آشپزخانه")
        rule.tap("ویرایش")
        rule.waitForText("ویرایش دسته")
        val inDialog = hasSetTextAction() and hasAnyAncestor(isDialog())
        rule.onAllNodes(inDialog and hasText("نام")).onFirst().performTextReplacement("خانه و دکور")
        rule.onAllNodes(inDialog and hasText("توضیح")).onFirst().performTextReplacement("وسایل خانه")
        rule.tap("ذخیره")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchCategories() }.any { it.name == "خانه و دکور" } }
        val edited = runBlocking { api.fetchCategories() }.single { it.name == "خانه و دکور" }
        assertEquals(Pair("kitchen", "وسایل خانه"), Pair(edited.slug, edited.description))
        // The dialog closes and the list reloads with the new name; the categories tab shows it.
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        rule.type("جستجوی دسته", "دکور")
        rule.waitForText("خانه و دکور")
        rule.tap("دسته\u200cها")
        rule.scrollTo("خانه و دکور")
    }

    @Test fun aCategorySearchWithNoMatchSaysSoAndTheEditDialogCancels() {
        openAdmin("دسته\u200cبندی\u200cها")
        rule.scrollTo("جستجوی دسته")
        rule.type("جستجوی دسته", "زززز")
        rule.scrollTo("دسته\u200cای پیدا نشد.")
        rule.type("جستجوی دسته", "آشپزخانه")
        rule.scrollTo("خانه و آشپزخانه")
        rule.tap("ویرایش")
        rule.waitForText("ویرایش دسته")
        rule.tap("بی\u200cخیال")
        rule.waitUntil(WAIT_MS) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        assertTrue(runBlocking { api.fetchCategories() }.any { it.name == "خانه و آشپزخانه" })
    }

    @Test fun adminAddsABannerThatHomeShowsFirstThenDisablesAndDeletesIt() {
        openAdmin(null)
        rule.scrollTo("+ بنر جدید")
        rule.tap("+ بنر جدید")
        rule.type("عنوان", "جشنواره بهار")
        rule.type("آدرس تصویر (URL)", "https://cdn.example/spring.png")
        rule.type("لینک مقصد (اختیاری)", "/search?q=spring")
        rule.type("ترتیب", "0")
        rule.scrollTo("افزودن بنر")
        rule.tap("افزودن بنر")
        rule.waitUntil(10_000) { runBlocking { api.fetchAdminBanners() }.any { it.title == "جشنواره بهار" } }
        val added = runBlocking { api.fetchAdminBanners() }.single { it.title == "جشنواره بهار" }
        assertEquals(Pair(0, "/search?q=spring"), Pair(added.position, added.linkUrl))
        // Home shows the active banners in order: the new one (order 0) before the seeded one.
        assertEquals(listOf("جشنواره بهار", "حراج زمستانه"), runBlocking { api.fetchHomePayload() }.banners.map { it.title })
        back()
        back()
        rule.waitFor(hasContentDescription("جشنواره بهار"))
        rule.tap("حساب من")
        rule.scrollTo("پنل مدیریت")
        rule.tap("پنل مدیریت")
        // The new banner (listed first) is disabled and leaves home, then deleted once confirmed.
        rule.scrollTo("جشنواره بهار")
        rule.tap("غیرفعال کردن")
        rule.waitUntil(10_000) { runBlocking { api.fetchHomePayload() }.banners.map { it.title } == listOf("حراج زمستانه") }
        rule.waitForText("فعال کردن")
        rule.onAllNodes(hasText("حذف") and hasClickAction()).onFirst().performClickAction()
        rule.waitForText("بنر «جشنواره بهار» حذف شود؟")
        rule.onAllNodes(hasText("حذف") and hasClickAction()).onLast().performClickAction()
        rule.waitUntil(10_000) { runBlocking { api.fetchAdminBanners() }.none { it.title == "جشنواره بهار" } }
    }

    @Test fun adminSetsThePlatformFeeAndAFeeAbove30PercentIsRefused() {
        openAdmin("تنظیمات")
        // The seeded fee loads first: 5%, 1,000 to 500,000 tomans.
        rule.waitForText("500000")
        rule.type("درصد کارمزد", "31")
        rule.waitForText("درصد باید بین ۰ تا ۳۰ باشد")
        rule.onAllNodes(hasText("ذخیره") and hasClickAction()).onFirst().assertIsNotEnabled()
        rule.type("درصد کارمزد", "7.5")
        rule.type("حداقل کارمزد (تومان)", "1000")
        rule.type("سقف کارمزد (تومان)", "500")
        rule.waitForText("سقف کارمزد نمی")
        rule.type("سقف کارمزد (تومان)", "50000")
        rule.tap("ذخیره")
        rule.waitForText("ذخیره شد ✓")
        val fees = runBlocking { api.getAdminFeeSettings() }
        assertEquals(Triple(750, 10_000L, 500_000L), Triple(fees.platformFeeBps, fees.platformFeeMin, fees.platformFeeMax))
    }

    @Test fun adminPublishesAnAndroidReleaseThatARestartOffers() {
        openAdmin("تنظیمات")
        rule.waitForText("500000")
        rule.type("آخرین نسخه (versionCode)", "13")
        rule.type("نام نسخه", "1.3.0")
        rule.type("حداقل نسخه (versionCode)", "12")
        rule.type("یادداشت انتشار", "رفع اشکال")
        rule.type("آدرس کافه\u200cبازار", "https://cafebazaar.ir/app/ir.velmetix.app")
        rule.scrollTo("ذخیره\u200cی نسخه")
        rule.tap("ذخیره\u200cی نسخه")
        rule.waitForText("ثبت شد ✓")
        val release = runBlocking { api.getAndroidRelease() }
        assertEquals(Triple(13, 12, "1.3.0"), Triple(release.latestVersionCode, release.minVersionCode, release.latestVersionName))
        assertEquals("رفع اشکال" to "https://cafebazaar.ir/app/ir.velmetix.app", release.notes to release.storeUrl)
        // The app is version 12: a restart offers the update, which can wait.
        rule.activityRule.scenario.recreate()
        rule.waitForText("رفتن به کافه بازار")
        rule.tap("بعداً")
    }

    @Test fun auditLogListsTheAdminsActions() {
        openAdmin("تنظیمات")
        rule.waitForText("500000")
        rule.type("درصد کارمزد", "6")
        rule.tap("ذخیره")
        rule.waitForText("ذخیره شد ✓")
        back()
        rule.scrollTo("لاگ مدیریتی")
        rule.tap("لاگ مدیریتی")
        rule.waitForText("تغییر کارمزد پلتفرم")
        rule.waitForText(StubServerRule.ADMIN_PHONE)
    }

    @Test fun adminEditsACannedMessageAndAChoiceNeedsTwoOptions() {
        openAdmin("پیام\u200cهای آماده")
        rule.scrollTo("سایز مورد نظرم:")
        // The seeded buyer messages are ordered 1 and 2: the second row's edit opens the choice message.
        rule.onAllNodes(hasText("ویرایش") and hasClickAction())[1].performClickAction()
        rule.waitForText("ویرایش پیام آماده")
        rule.onAllNodes(hasSetTextAction() and hasText("L، XL")).onFirst().performTextReplacement("L")
        rule.onAllNodes(hasText("ذخیره") and hasClickAction()).onLast().assertIsNotEnabled()
        rule.onAllNodes(hasSetTextAction() and hasText("L")).onFirst().performTextReplacement("M، L، XL")
        rule.onAllNodes(hasSetTextAction() and hasText("2")).onFirst().performTextReplacement("5")
        rule.onAllNodes(hasText("ذخیره") and hasClickAction()).onLast().performClickAction()
        rule.waitUntil(10_000) {
            runBlocking { api.fetchAdminCannedMessages() }.single { it.text == "سایز مورد نظرم:" }.let { it.choices == listOf("M", "L", "XL") && it.sortOrder == 5 }
        }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("ویرایش پیام آماده")).fetchSemanticsNodes().isEmpty() }
    }
}

package ir.velmetix.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ApplicationProvider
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

/** The admin's canned messages, categories, banners, fee settings, Android release and audit log (J48–J53). */
@RunWith(RobolectricTestRunner::class)
class AdminCTest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)

    @After fun logOut() {
        runCatching { runBlocking { api.logout() } }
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
        rule.scrollTo("قرمز، آبی")
        val added = runBlocking { api.fetchAdminCannedMessages() }.single { it.text == "کدام رنگ را می\u200cخواهید؟" }
        assertEquals(Triple("buyer", "choice", listOf("قرمز", "آبی")), Triple(added.audience, added.valueType, added.choices))
        // The list chat offers the enabled ones.
        assertTrue(runBlocking { api.loadCannedMessages("buyer") }.any { it.id == added.id })
        // Order 0 puts it first: its switch disables it, its delete removes it.
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchAdminCannedMessages() }.single { it.id == added.id }.isActive.not() }
        assertTrue(runBlocking { api.loadCannedMessages("buyer") }.none { it.id == added.id })
        rule.tap("حذف")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchAdminCannedMessages() }.none { it.id == added.id } }
    }

    @Test fun adminAddsACategoryUnderAParentAndCannotDeleteTheParent() {
        openAdmin("دسته\u200cبندی\u200cها")
        rule.type("نام", "کفش ورزشی")
        rule.type("کد پستی", "پوشا")
        rule.tap("پوشاک")
        rule.waitForText("مادر: پوشاک")
        rule.tap("ثبت")
        rule.waitUntil(WAIT_MS) { runBlocking { api.fetchCategories() }.any { it.name == "کفش ورزشی" } }
        val parent = runBlocking { api.fetchCategories() }.single { it.name == "پوشاک" }
        assertEquals(parent.id, runBlocking { api.fetchCategories() }.single { it.name == "کفش ورزشی" }.parentId)
        // Deleting a category with children or products is refused.
        rule.type("جستجوی دسته", "پوشاک")
        rule.scrollTo("حذف")
        rule.tap("حذف")
        rule.scrollTo("زیرمجموعه دارد")
        assertTrue(runBlocking { api.fetchCategories() }.any { it.id == parent.id })
    }
}

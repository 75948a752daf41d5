package ir.velmetix.app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val stub = StubServerRule()
    val rule = createAndroidComposeRule<MainActivity>(MainLooperTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stub).around(rule)

    @Test fun theAppIsLaidOutRightToLeft() {
        rule.waitForText("حساب من")
        val home = rule.onNode(hasText("خانه")).fetchSemanticsNode().boundsInRoot
        val account = rule.onNode(hasText("حساب من")).fetchSemanticsNode().boundsInRoot
        assertTrue(home.left > account.left)
    }

    @Test fun homeShowsTheServersCategoriesAndProducts() {
        rule.waitForText("موبایل و لوازم جانبی")
        rule.waitFor(hasText("کالاها"))
        rule.scrollTo("کابل شارژ")
    }

    @Test fun theInStockChipKeepsOnlyProductsWithAnOpenList() {
        rule.tap("فقط موجودها (۲)")
        rule.scrollTo("کابل شارژ")
        val lists = rule.onAllNodes(hasScrollAction())
        assertTrue(lists.fetchSemanticsNodes().indices.none { runCatching { lists[it].performScrollToNode(hasText("کتری برقی استیل")) }.isSuccess })
        rule.tap("فقط موجودها (۲)")
        rule.scrollTo("کتری برقی استیل")
    }

    @Test fun homeShowsTheServersBanners() {
        rule.waitFor(hasContentDescription("حراج زمستانه"))
    }

    @Test fun homeProductOpensItsPage() {
        rule.scrollTo("گوشی سامسونگ گلکسی A15")
        rule.tap("گوشی سامسونگ گلکسی A15")
        rule.waitForText("۱۲۸ گیگابایت")
    }

    @Test fun categoriesTabListsTheCategoryTree() {
        rule.tap("دسته‌ها")
        rule.waitForText("گوشی موبایل")
    }

    @Test fun aSubcategoryChipOpensItsSearch() {
        rule.tap("دسته‌ها")
        rule.tap("لوازم جانبی")
        rule.waitForText("کابل شارژ تایپ\u200cسی ۱ متری")
        assertTrue(rule.onAllNodes(hasText("گوشی سامسونگ", substring = true)).fetchSemanticsNodes().isEmpty())
    }
}

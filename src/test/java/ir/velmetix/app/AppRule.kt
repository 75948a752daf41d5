package ir.velmetix.app

import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement

/** Waits until [matcher] finds a node, letting the app's network calls and recompositions run. */
fun ComposeTestRule.waitFor(matcher: SemanticsMatcher, timeoutMs: Long = 10_000) {
    try {
        waitUntil(timeoutMs) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("${matcher.description} not on screen: ${Start.screenTexts(this)}", e)
    }
}

/** Waits until [text] is on screen. */
fun ComposeTestRule.waitForText(text: String, timeoutMs: Long = 10_000) = waitFor(hasText(text, substring = true), timeoutMs)

/** Taps the first node showing exactly [text] in something clickable, once it is there. */
fun ComposeTestRule.tap(text: String) {
    val target = hasText(text) and (hasClickAction() or hasAnyAncestor(hasClickAction()))
    waitFor(target)
    onAllNodes(target).onFirst().apply { runCatching { performScrollTo() } }.performClick()
    waitForIdle()
}

/** Scrolls the screen's list until [text] shows, once it is there. */
fun ComposeTestRule.scrollTo(text: String) {
    waitFor(hasScrollAction())
    waitUntil(10_000) { runCatching { onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text, substring = true)) }.isSuccess }
}

/** Replaces the text of the field labelled [label]. */
fun ComposeTestRule.type(label: String, text: String) {
    waitFor(hasSetTextAction() and hasText(label))
    onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextReplacement(text)
    waitForIdle()
}

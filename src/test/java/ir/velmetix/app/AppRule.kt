package ir.velmetix.app

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement

/** Waits until [text] is on screen, letting the app's network calls and recompositions run. */
fun ComposeTestRule.waitForText(text: String, timeoutMs: Long = 10_000) {
    waitUntil(timeoutMs) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
}

/** Taps the first node showing exactly [text] once it is there. */
fun ComposeTestRule.tap(text: String) {
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasText(text)).onFirst().performClick()
    waitForIdle()
}

/** Scrolls the screen's list until [text] shows. */
fun ComposeTestRule.scrollTo(text: String) {
    waitUntil(10_000) { onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text, substring = true))
}

/** Replaces the text of the field labelled [label]. */
fun ComposeTestRule.type(label: String, text: String) {
    waitUntil(10_000) { onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextReplacement(text)
    waitForIdle()
}

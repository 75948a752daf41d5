package ir.velmetix.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.intercept.Interceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement

/**
 * How long a test waits for the app's answer: generous, as the suite runs beside other builds on a loaded
 * machine, where a server answer and its recomposition took over 10 s now and then.
 */
const val WAIT_MS = 30_000L

/**
 * Waits until [matcher] finds a node, letting the app's network calls and recompositions run, and scrolls the
 * screen's lists to it. A lazy list composes only what is in view: on a screen that loads in steps (the admin
 * home's banners, queue, products and users) a later step pushed a row the test had scrolled to, or the form a
 * toggle had just opened under it, below the edge, where waiting alone never found it.
 */
fun ComposeTestRule.waitFor(matcher: SemanticsMatcher, timeoutMs: Long = WAIT_MS) {
    try {
        waitUntil(timeoutMs) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() || scrollListsTo(matcher) }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("${matcher.description} not on screen: ${Start.screenTexts(this)}", e)
    }
}

/** Waits until [text] is on screen. */
fun ComposeTestRule.waitForText(text: String, timeoutMs: Long = WAIT_MS) = waitFor(hasText(text, substring = true), timeoutMs)

/** Taps the first node showing exactly [text] in something clickable, once it is there. */
fun ComposeTestRule.tap(text: String) {
    val target = hasText(text) and (hasClickAction() or hasAnyAncestor(hasClickAction()))
    waitFor(target)
    onAllNodes(target).onFirst().apply { runCatching { performScrollTo() } }.performClickAction()
    waitForIdle()
}

/**
 * Clicks the node. A click sent as touches is lost when the screen's data comes in between its down and up
 * (the button moves away under it, as on the admin home while it loads); the node's own click action is not
 * tied to its place. A disabled node, or text inside a clickable, still gets the touches.
 */
fun SemanticsNodeInteraction.performClickAction() {
    val config = fetchSemanticsNode().config
    if (SemanticsActions.OnClick in config && SemanticsProperties.Disabled !in config) performSemanticsAction(SemanticsActions.OnClick)
    else performClick()
}

/** Scrolls the screen's list until [text] shows, once it is there. */
fun ComposeTestRule.scrollTo(text: String) {
    waitFor(hasScrollAction())
    try {
        waitUntil(WAIT_MS) { scrollListsTo(hasText(text, substring = true)) }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("'$text' not reached by scrolling: ${Start.screenTexts(this)}", e)
    }
}

/** Scrolls any of the screen's scrollables (a row of chips or a pager can come before the list) to [matcher]. */
private fun ComposeTestRule.scrollListsTo(matcher: SemanticsMatcher): Boolean {
    val lists = onAllNodes(hasScrollAction())
    return lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(matcher) }.isSuccess }
}

/**
 * Replaces the text of the field labelled [label]. A screen whose data comes in just then (the admin home) can
 * recompose the field away between finding it and typing: it is found again.
 */
fun ComposeTestRule.type(label: String, text: String) {
    val field = hasSetTextAction() and hasText(label)
    for (attempt in 1..3) {
        waitFor(field)
        try {
            onAllNodes(field).onFirst().performTextReplacement(text)
            break
        } catch (e: AssertionError) {
            if (attempt == 3) throw e
        }
    }
    waitForIdle()
}

/**
 * Lets coil show images (with native graphics). Coil loads an image in the screen's effect context, where the
 * rule's own interceptor stays beside coil's dispatcher and kept coil's fetch on the main thread (refused): the load
 * runs in a coroutine of its own on IO. Images decode on the main thread: on coil's worker threads native graphics
 * aborted now and then.
 */
fun loadImages() = SingletonImageLoader.setUnsafe(ImageLoader.Builder(ApplicationProvider.getApplicationContext()).components {
    add(object : Interceptor { override suspend fun intercept(chain: Interceptor.Chain) = CoroutineScope(Dispatchers.IO).async { chain.proceed() }.await() })
}.decoderCoroutineContext(Dispatchers.Main).build())

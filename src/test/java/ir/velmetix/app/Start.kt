package ir.velmetix.app

import androidx.compose.ui.test.isDialog

import androidx.compose.ui.test.hasAnyAncestor

import androidx.compose.ui.test.performSemanticsAction

import androidx.compose.ui.semantics.SemanticsActions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper

/**
 * The start: runs MainActivity under Robolectric against the stub server and reads commands from
 * standard input, one a line (tap TEXT, type LABEL TEXT, back, open URI, pick FILE, shot FILE.png, wait MS),
 * printing the texts on screen after each.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fa")
class Start {
    @get:Rule(order = 0) val stub = StubServerRule()
    @get:Rule(order = 1) val rule = createEmptyComposeRule(MainLooperTestDispatcher())
    private var scenario: ActivityScenario<MainActivity>? = null
    /** The file that answers the app's next image pick. */
    private var pickFile: File? = null

    @Test fun run() {
        loadImages()
        launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        println(screenTexts(rule))
        System.`in`.bufferedReader().lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.forEach { line ->
            val (command, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            println("> $line")
            runCatching {
                when (command) {
                    "tap" -> tap(rest)
                    "type" -> typeInto(rest)
                    "back" -> scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                    "open" -> {
                        scenario?.close()
                        launch(Intent(Intent.ACTION_VIEW, Uri.parse(rest)).setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
                    }
                    "shot" -> scenario!!.onActivity { activity ->
                        val view = activity.window.decorView
                        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        view.draw(Canvas(bitmap))
                        FileOutputStream(File(rest)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }
                    "wait" -> settle(rest.toLong())
                    "pick" -> pickFile = File(rest).absoluteFile.also { require(it.isFile) { "no file $rest" } }
                    else -> error("unknown command")
                }
                settle(SETTLE_MS)
                answerPick()
            }.onFailure { println("! ${it.message?.lineSequence()?.firstOrNull()}") }
            println(screenTexts(rule))
        }
    }

    private fun launch(intent: Intent) {
        scenario = ActivityScenario.launch(intent)
        settle(SETTLE_MS)
    }

    /** Taps TEXT; where it does not show, a list is scrolled to it first, as a user scrolls. */
    private fun tap(text: String) {
        if (rule.onAllNodes(hasText(text)).fetchSemanticsNodes().indices.none { rule.onAllNodes(hasText(text))[it].isDisplayed() }) {
            val lists = rule.onAllNodes(hasScrollToNodeAction())
            lists.fetchSemanticsNodes().indices.firstOrNull { runCatching { lists[it].performScrollToNode(hasText(text)) }.isSuccess }
        }
        // While a dialog is open, only its own nodes can be tapped.
        val inDialog = hasText(text) and hasAnyAncestor(isDialog())
        val all = rule.onAllNodes(if (rule.onAllNodes(inDialog).fetchSemanticsNodes().isNotEmpty()) inDialog else hasText(text))
        val node = all[all.fetchSemanticsNodes().indices.firstOrNull { all[it].isDisplayed() } ?: 0].apply { runCatching { performScrollTo() } }
        // As the tests tap (AppRule.tap): the node's own click action, which a layout that moves while
        // the screen's data comes in cannot lose; touches for a disabled node or text inside a clickable.
        val config = node.fetchSemanticsNode().config
        if (SemanticsActions.OnClick in config && SemanticsProperties.Disabled !in config) node.performSemanticsAction(SemanticsActions.OnClick)
        else node.performClick()
    }

    /** Answers the image pick that the app started, if any, with the file `pick` named, once. */
    private fun answerPick() {
        val file = pickFile ?: return
        scenario!!.onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult ?: return@onActivity
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            pickFile = null
        }
        if (pickFile == null) settle(SETTLE_MS)
    }

    /** Types into the text field labelled with the longest leading words of [rest] that name one. */
    private fun typeInto(rest: String) {
        val words = rest.split(' ')
        for (n in words.size - 1 downTo 1) {
            val fields = rule.onAllNodes(hasSetTextAction() and hasText(words.take(n).joinToString(" ")))
            if (fields.fetchSemanticsNodes().isNotEmpty()) {
                fields.onFirst().performTextReplacement(words.drop(n).joinToString(" "))
                return
            }
        }
        error("no field labelled ${words.first()}")
    }

    private fun settle(ms: Long) = settle(rule, ms)

    companion object {
        const val SETTLE_MS = 1500L

        /** Lets the app's coroutines, network calls and recompositions run for [ms] of real time. */
        fun settle(rule: ComposeTestRule, ms: Long) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                rule.waitForIdle()
                Thread.sleep(20)
            }
        }

        /** Every text on screen, in order, one line. */
        fun screenTexts(rule: ComposeTestRule): String {
            val texts = mutableListOf<String>()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "($it)" }
                node.children.forEach { walk(it) }
            }
            rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false).forEach { walk(it) }
            return texts.joinToString(" | ")
        }

        @JvmStatic fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

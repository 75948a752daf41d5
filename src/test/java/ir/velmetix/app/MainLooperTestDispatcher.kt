@file:Suppress("INVISIBLE_REFERENCE")

package ir.velmetix.app

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher

/**
 * The compose rule's effect dispatcher: runs the app's effects and recompositions on the main thread, as a device
 * does. On the main thread a coroutine goes on at once; one resumed on another thread (a finished request) is
 * queued on the rule's scheduler, which the main looper (run by the rule's waits) runs, and so does the rule's
 * own end of test, which blocks the looper. Delays keep the rule's virtual time. The rule takes a test dispatcher
 * only as a `TestDispatcher`, whose constructor is internal: hence the suppression.
 */
class MainLooperTestDispatcher : TestDispatcher() {
    override val scheduler = TestCoroutineScheduler()
    private val queue = StandardTestDispatcher(scheduler)
    private val main = Handler(Looper.getMainLooper())

    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.dispatch(context, block)
        main.post { scheduler.runCurrent() }
    }
}

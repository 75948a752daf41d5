/*
 * Runs one deferred action chosen by kind. Each branch casts first and second to the types that
 * action needs, so a mismatched pair throws ClassCastException when run.
 */
package startup

import E.w_2
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import app.core.C_2
import app.core.m_2
import app.coroutines.a_2
import app.coroutines.c_2
import kotlinx.coroutines.CancellableContinuation
import java.util.Random
import y1.h_2

/** Runs one of several deferred callbacks, selected by [kind]. */
class CallbackRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        val arg = second
        val target = first
        when (kind) {
            // Hands the loaded typeface to the waiting continuation.
            0 -> ((target as w_2).d as CancellableContinuation<Typeface>).resumeWith(Result.success(arg as Typeface))
            1 -> {
                val host = target as m_2
                val callback = arg as C_2
                host.c_3.a(b.f(callback, host))
            }
            2 -> a_2.a(target as c_2, arg as LongSparseArray<*>)
            else -> {
                // Any kind other than 0, 1 and 2 lands here and posts to the main looper; first is
                // unused in this branch.
                val mainHandler = if (Build.VERSION.SDK_INT >= 28) {
                    h_2.a(Looper.getMainLooper())
                } else Handler(Looper.getMainLooper())
                // nextInt(1000) yields 0 to 999, so the post runs 5000 to 5999 ms later; for
                // example, 5000 + 437 = 5437.
                val delay = Random().nextInt(Math.max(1000, 1)) + 5000
                mainHandler.postDelayed(y1.f(arg as Context, 0), delay.toLong())
            }
        }
    }
}

// Gives the invented name of androidx.tracing's API 29 helper to the platform call it wraps.
@file:Suppress("unused")
package tracing

import android.os.Trace

object TraceApi29 {
    @JvmStatic fun isEnabled(): Boolean = Trace.isEnabled()
}

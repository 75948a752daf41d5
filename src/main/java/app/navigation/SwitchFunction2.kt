/*
 * Chooses one of six two-argument bodies by caseIndex, and each body casts captured to the type it
 * needs, so the caller must pair caseIndex with a matching captured value. Case 0 forwards two
 * strings to NavActions.navigateToSearch, and case 1 stores a key/value pair in a
 * SnapshotStateMap; both return Unit. The remaining cases forward captured and both arguments to a
 * helper function and return its result.
 */
package app.navigation

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui.product.NavActions
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import androidx.navigation.NavHostController

/**
 * Several two-argument lambdas merged into one class; [caseIndex] selects the body
 * and [captured] holds the single captured value.
 */
class SwitchFunction2(
    val caseIndex: Int,
    val captured: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val aArg = p1 as String
            val bArg = p2 as String
            NavActions.navigateToSearch(
                captured as NavHostController,
                aArg,
                bArg
            )
            Unit
        }
        1 -> {
            val aArg = p1 as String
            val bArg = p2 as String
            (captured as SnapshotStateMap<String, String>).put(aArg, bArg)
            Unit
        }
        2 -> OkHttpEngineKt.b(captured as T2.x_2, p1 as String, p2 as String)
        3 -> {
            val aArg = p1 as String
            val listArg = p2 as List<String>
            URLParserKt.a(captured as URLBuilder, aArg, listArg)
        }
        4 -> {
            // p1 must be a boxed Int; a Long or another Number type fails this cast.
            val ix = p1 as Int
            SafeCollector_commonKt.a(captured as SafeCollector<Any?>, ix, p2 as CoroutineContext.Element)
        }
        else -> {
            // The throwable is null when the deferred completed normally.
            FutureKt.c(
                captured as CompletableDeferred<Any?>,
                p1,
                p2 as Throwable?,
            )
        }
    }
}

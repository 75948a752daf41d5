package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a coroutine job in a scope of its own, as the jobs' callers that hold no scope call them. */
suspend fun (suspend (CoroutineScope) -> Unit).run() = coroutineScope { this@run(this) }

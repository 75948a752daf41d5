// Gives the invented name of androidx concurrent-futures' future to the real library.
@file:Suppress("unused")
package sync

import androidx.concurrent.futures.AbstractResolvableFuture

/** The future whose value a compare-and-set writes (`AtomicHelper.casValue`'s first argument). */
typealias SyncHolder = AbstractResolvableFuture<*>

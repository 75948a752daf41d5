/*
 * Packs the click handlers of several screens into one Function0. The six constructor slots are
 * untyped, and kind decides how invoke casts and uses them. Kind 0 reads four text states and
 * passes them to a callback at once. Kinds 1, 2 and 3 update state directly where needed and then
 * launch suspend work in the given coroutine scope, so invoke returns before that work finishes.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import auth.AuthViewModel
import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What each slot means depends on kind. If kind and the values given do not match, it fails with
 * ClassCastException only when invoke runs, not here.
 */
class ActionRunner(
    private val target: Any?,
    private val state: MutableState<*>,
    private val source: Any?,
    private val service: Any?,
    private val extraState: MutableState<*>,
    private val kind: Int,
) : Function0<Unit> {

    /**
     * Both secondary constructors put the scope in source and the repository in service, matching
     * the casts for kinds 2 and 3 in invoke.
     */
    constructor(
        point: DeliveryPoint,
        scope: CoroutineScope,
        repository: VelmetixApi,
        state: MutableState<*>,
        counter: MutableIntState,
    ) : this(point, state, scope, repository, counter, 2)

    constructor(
        items: List<NotificationItem>,
        scope: CoroutineScope,
        state: MutableState<*>,
        repository: VelmetixApi,
        counter: MutableIntState,
    ) : this(items, state, scope, repository, counter, 3)

    override fun invoke() {
        when (kind) {
            // Each text is trimmed before the call. The fourth is parsed with toIntOrNull, so "12"
            // gives 12, while "" or "abc" gives null.
            0 -> (target as Function4<String, String, String, Int?, Unit>).invoke(
                (state as MutableState<String>).value.trim(),
                (source as MutableState<String>).value.trim(),
                (service as MutableState<String>).value.trim(),
                (extraState as MutableState<String>).value.toIntOrNull()
            )
            1 -> {
                (state as MutableState<Boolean>).value = true
                (target as CoroutineScope).launch {
                    SaveCoroutine(
                        source as AuthViewModel, service as VelmetixApi,
                        state as MutableState<Boolean>, extraState as MutableIntState
                    ).invoke(this)
                }
            }
            2 -> {
                // The point id is read before launching, so the coroutine captures only the id and
                // not the point.
                val pointId = (target as DeliveryPoint).id
                (source as CoroutineScope).launch {
                    productCodeRequestCoroutine(
                        service as VelmetixApi, pointId,
                        state as MutableState<Any?>, extraState as MutableIntState
                    )
                }
            }
            else -> {
                // Items are marked read in state before the request is launched, so the list
                // updates without waiting for the network.
                val list = (target as List<NotificationItem>).map { NotificationItem.markedRead(it) }
                (state as MutableState<List<NotificationItem>>).value = list
                (source as CoroutineScope).launch {
                    NotificationsCoroutine(service as VelmetixApi, extraState as MutableIntState).invoke(this)
                }
            }
        }
    }
}

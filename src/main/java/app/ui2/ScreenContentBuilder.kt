/*
 * One callback class whose kind picks one of four behaviours, casting its untyped constructor
 * slots to different types in each branch. Kind 0 fills a lazy list with an admin header, an
 * optional message, an empty placeholder and one card per KYC row. Kinds 1 and 2 mark an item as
 * selected and launch a loader coroutine, for a dispute or for a KYC row. Any other kind starts an
 * image upload when a Uri arrives.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each slot's type depends on kind, so a mismatched combination fails with ClassCastException only
 * when invoke runs.
 */
private class ScreenContentBuilder(
    private val kind: Int,
    private val stateA: Any?,
    private val stateB: Any?,
    private val stateC: Any?,
    private val stateD: Any?,
    private val scope: Any?,
    private val repository: Any?,
    private val payload: Any?
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val list = arg as LazyListScope
                list.item {
                    AdminScreenContent(
                        pageState = stateA as MutableState<AdminPage>
                    )
                }
                val message = (stateB as MutableState<String?>).value
                if (message != null) {
                    list.item { ThreadScreenContent(message, 0) }
                }
                val isOwner = (stateC as MutableState<Boolean>).value
                val rowsState = stateD as MutableState<List<AdminKycRow>>
                // The placeholder needs both the stateC flag and an empty row list; with the flag
                // false, an empty list shows only the header and the optional message.
                if (isOwner && rowsState.value.isEmpty()) {
                    list.item { EmptyRequestsContent() }
                }
                val rows = rowsState.value
                val onOpen = payload as (AdminKycRow) -> Unit
                // Row ids serve as lazy item keys, so two rows with the same id make the lazy list
                // throw.
                list.items(rows, key = { item -> item.id }) { item ->
                    KycRowCard(item, onOpen, scope, repository)
                }
            }
            1 -> {
                val docId = arg as String
                // stateA gets the dispute's id and stateB is cleared before launch, so both change
                // synchronously on the caller's thread.
                val row = stateD as Verdict
                (stateA as MutableState<String?>).value = row.dispute.id
                (stateB as MutableState<String?>).value = null
                val repo = repository as ApiClient
                val resultState = stateC as MutableState<Any?>
                val mod = payload as MutableIntState
                // pageState and statusState are the same objects as stateA and stateB just
                // written, handed to the loader as page and status.
                val pageState = stateA as MutableState<String?>
                val statusState = stateB as MutableState<String?>
                (scope as CoroutineScope).launch {
                    DisputeLoader(
                        repository = repo,
                        row = row,
                        docId = docId,
                        result = resultState,
                        mod = mod,
                        status = statusState,
                        page = pageState
                    )
                }
            }
            // Same steps as kind 1, but the AdminKycRow's own id is stored instead of a dispute
            // id.
            2 -> {
                val docId = arg as String
                val row = stateD as AdminKycRow
                (stateA as MutableState<String?>).value = row.id
                (stateB as MutableState<String?>).value = null
                val repo = repository as ApiClient
                val resultState = stateC as MutableState<Any?>
                val mod = payload as MutableIntState
                val pageState = stateA as MutableState<String?>
                val statusState = stateB as MutableState<String?>
                (scope as CoroutineScope).launch {
                    KycRowFetcher(
                        repository = repo,
                        row = row,
                        docId = docId,
                        result = resultState,
                        mod = mod,
                        status = statusState,
                        page = pageState
                    )
                }
            }
            else -> {
                // A null arg does nothing; otherwise busy is set true before launch, and this
                // class never sets it back to false.
                if (arg != null) {
                    val uri = arg as Uri
                    val busy = stateA as MutableState<Boolean>
                    busy.value = true
                    val unique = stateC as MutableState<String>
                    val size = stateD as MutableState<Long>
                    // Here the repository slot holds a Context and payload holds the ApiClient,
                    // the reverse of kinds 1 and 2.
                    val ctx = repository as Context
                    val previewState = stateB as MutableState<Uri?>
                    val repo = payload as ApiClient
                    (scope as CoroutineScope).launch {
                        ImageUploadJob(
                            repository = repo,
                            uri = uri,
                            ctx = ctx,
                            preview = previewState,
                            size = size,
                            unique = unique,
                            busy = busy
                        )
                    }
                }
            }
        }
    }
}

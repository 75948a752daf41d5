/*
 * Submits an admin action on a review, passing entityId as the action. It increments the counter
 * afterward in every case, because a failed call is caught and ignored.
 */
package app.ui2

import app.api.VelmetixApi
import app.api.submitAdminAction
import androidx.compose.runtime.MutableIntState
import ir.velmetix.app.data.ModReview

class ModReviewUpdateJob(
    private val repository: VelmetixApi,
    private val review: ModReview,
    private val entityId: String,
    private val counter: MutableIntState,
) {
    suspend fun invokeSuspend() {
        runCatching {
            repository.submitAdminAction(
                entity = "review",
                action = entityId,
                id = review.id
            )
        }

        counter.intValue = counter.intValue + 1
    }
}

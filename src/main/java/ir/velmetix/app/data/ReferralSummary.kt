/*
 * Serializable referral summary in which only code is required; counts and per-event point values
 * default to zero when absent.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralSummary(
    val code: String,
    val points: Int = 0,
    val joined: Int = 0,
    val ordered: Int = 0,
    val pointsPerSignup: Int = 0,
    val pointsPerOrder: Int = 0,
) {
    // The names the referral screen reads.
    val invitedCount get() = joined
    /**
     * These getters have no backing field, so kotlinx.serialization neither writes these aliases
     * nor expects them in input.
     */
    val orderedCount get() = ordered
    val pointsPerInvite get() = pointsPerSignup
    val pointsPerFirstOrder get() = pointsPerOrder
}

package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ReviewData(val summary: RatingSummary? = null, val reviews: List<Review>? = null)

package app.ui2

import ir.velmetix.app.data.AdminDispute

/**
 * Pairs a dispute with a status string; equality and hashing compare both.
 */
data class Verdict(val dispute: AdminDispute, val status: String)

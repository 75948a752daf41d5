package app.api

import ir.velmetix.app.data.AdminKycRow

// The admin's identity review (J41) and withdrawal verdicts (J39): the repository calls under the names the first-commit jobs call them by.

/** Every identity request, newest first (FetchListAction's list). */
suspend fun ApiClient.fetchKycRows(): List<AdminKycRow> = fetchAdminKyc()

/** Approves the identity request [id] (KycReviewAction); the seller becomes verified. */
suspend fun ApiClient.getKycRecord(id: String) = send { GetKycBlock(this, id, it) }

/** Rejects the identity request [id] with [reason] (kycRowFetcher); the seller sees the reason. */
suspend fun ApiClient.fetchAdminKyc(id: String, reason: String) = send { AdminKycRequest(this, it, id, reason).execute() }

/** Marks the withdrawal [id] paid (SaveWithdrawalAction); without a tracking code the server makes one. */
suspend fun ApiClient.fetchAdminWithdrawal(id: String, refId: String?) = payAdminWithdrawal(id, refId.orEmpty())

/** Rejects the withdrawal [id] with [reason] (SaveWithdrawalAction). */
suspend fun ApiClient.getAdminWithdrawal(id: String, reason: String) = rejectAdminWithdrawal(id, reason)

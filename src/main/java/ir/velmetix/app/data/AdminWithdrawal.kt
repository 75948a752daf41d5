/*
 * Serializable record of one withdrawal request, holding the payout details together with the
 * requesting user's phone and names.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; every absent field takes its default, such as status
 * "pending" and amount 0.
 */
@Serializable
public data class AdminWithdrawal(
  public val id: String,
  public val userId: String = "",
  public val amount: Long = 0L,
  public val iban: String = "",
  public val bankAccountName: String? = null,
  public val status: String = "pending",
  public val rejectionReason: String? = null,
  public val refId: String? = null,
  public val createdAt: String? = null,
  public val processedAt: String? = null,
  public val userPhone: String? = null,
  public val userFirstName: String? = null,
  public val userLastName: String? = null,
)

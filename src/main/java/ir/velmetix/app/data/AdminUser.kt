/*
 * Serializable user record: only id and phone are required, so absent fields decode as null names,
 * empty roles or status "active".
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
public data class AdminUser(
  public val id: String,
  public val phone: String,
  public val firstName: String? = null,
  public val lastName: String? = null,
  public val roles: List<String> = emptyList(),
  public val status: String = "active",
)

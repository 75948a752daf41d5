package app.prefs

object LanguageModePreference {
    /** "buyer, seller" → ["buyer", "seller"]: the comma-separated roles, trimmed, blanks dropped. */
    fun parseRoleList(roles: String): List<String> = roles.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

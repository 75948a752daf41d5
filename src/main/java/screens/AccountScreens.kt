package screens

import androidx.compose.runtime.Composer

/** The account screens that the restart lambdas name, and a person's name as the admin lists show it. */
object AccountScreens {
    /** A person as the admin lists show them: first and last name, or [fallback] (the phone) when both are blank. */
    @JvmStatic
    fun sellerName(firstName: String?, lastName: String?, fallback: String): String =
        listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { fallback }

    /**
     * IntDispatchLambda's kind 8 and unknown kinds restart it. It has no body and
     * nothing calls it: it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun staticScreen(changed: Int, composer: Composer) {}

    /**
     * RecomposeLambda's kind 0 restarts it. It has no body and nothing calls it: it draws
     * nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun actionScreen(onAction: () -> Unit, composer: Composer, changed: Int) {}
}

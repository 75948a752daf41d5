package app.navigation

import androidx.compose.runtime.Composable

/** One item of the bottom bar: its route, label and icon; [requiresLogin] sends a guest to login first. */
data class NavItem(
    val route: String,
    val label: String,
    val icon: @Composable () -> Unit,
    val requiresLogin: Boolean,
)

package app.navigation

import androidx.compose.runtime.Composable

/** The icons of the app shell, drawn by [IconSet]'s lambdas. */
@Suppress("UNCHECKED_CAST")
object NavIcons {
    val Home = IconSet.HOME_ICON as @Composable () -> Unit
    val Categories = IconSet.GRID_VIEW_ICON as @Composable () -> Unit
    val Account = IconSet.PERSON_ICON as @Composable () -> Unit

    /** The back arrow (ArrowForward, mirrored in a right-to-left layout). */
    val Back = IconSet.ARROW_FORWARD_ICON as @Composable () -> Unit
}

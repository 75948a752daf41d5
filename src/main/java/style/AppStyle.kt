package style

/** The app's colours under the name the list rows import them by. */
typealias AppColors = theme.AppColors

/** A list row's padding in dp, as the compiled-shape callers pass it. */
object AppSpacing {
    @JvmField val horizontal = theme.Spacing.large
    @JvmField val vertical = theme.Spacing.medium
}

// Gives the invented name `N.ComposeUpdater.updateChangedFlags` to the Compose runtime's updateChangedFlags.
@file:Suppress("unused")
package N

object ComposeUpdater {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RecomposeScopeFlags.updateChangedFlags(flags)
}

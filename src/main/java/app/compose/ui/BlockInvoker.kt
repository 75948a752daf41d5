/*
 * Holds every argument of one Block call and, when Compose restarts that scope, calls Block again
 * with them and the composer it receives. Both change-flag words are refreshed through
 * updateChangedFlags before the call, and the arguments must stay in the same order as Block's
 * parameter list.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart lambda: re-invokes Block with the captured arguments and refreshed change flags.
class BlockInvoker(
    val content: @Composable () -> Unit,
    val leadingModifier: @Composable (() -> Unit)?,
    val trailingModifier: @Composable (() -> Unit)?,
    val startModifier: @Composable (() -> Unit)?,
    val endModifier: @Composable (() -> Unit)?,
    val topModifier: @Composable (() -> Unit)?,
    val bottomModifier: @Composable (() -> Unit)?,
    val enabled: Boolean,
    val elevation: Float,
    val containerModifier: @Composable (() -> Unit)?,
    val contentModifier: @Composable (() -> Unit)?,
    val shape: u.Z_2,
    val `$changed`: Int,
    val `$changed1`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(`$composer`: Composer, `$force`: Int) {
        // Setting bit 0 marks the call as forced, so the restarted Block does not skip; the
        // incoming $force value is never read.
        val `$changed`: Int = updateChangedFlags(this.`$changed` or 1)
        // The second flag word gets no force bit, because only the first word carries it.
        val `$changed1`: Int = updateChangedFlags(this.`$changed1`)
        Block(
            this.content,
            this.leadingModifier,
            this.trailingModifier,
            this.startModifier,
            this.endModifier,
            this.topModifier,
            this.bottomModifier,
            this.enabled,
            this.elevation,
            this.containerModifier,
            this.contentModifier,
            this.shape,
            `$composer`,
            `$changed`,
            `$changed1`
        )
    }
}

/*
 * Captures the arguments of one BoxLayoutPanel call and replays them when Compose restarts that
 * scope, passing the supplied composer and a refreshed change word. The argument order must follow
 * BoxLayoutPanel's parameters.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: re-invokes BoxLayoutPanel with the captured arguments and refreshed change flags.
class PanelLambda(
    val modifier: Modifier,
    val `$states`: @Composable () -> Unit,
    val `$textSize`: G0.I,
    val `content`: @Composable () -> Unit,
    val alignment: Function3<*, *, *, *>,
    val `$layout`: Float,
    val `$visibilities`: u.m0_2,
    val `$keys`: ReleaseStateHelper,
    val `$changed`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(`$composer`: Composer, `$force`: Int) {
        // Bit 0 forces the restarted BoxLayoutPanel to run instead of skipping; the $force
        // argument itself is never read.
        val `$changed`: Int = updateChangedFlags(this.`$changed` or 1)
        BoxLayoutPanel(
            this.modifier,
            this.`$states`,
            this.`$textSize`,
            this.content,
            this.alignment,
            this.`$layout`,
            this.`$visibilities`,
            this.`$keys`,
            `$composer`,
            `$changed`
        )
    }
}

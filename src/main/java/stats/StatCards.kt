package stats

import N.emit
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import screens.statCard

/** A figure card (the invite screen's counts) in its compiled shape: [screens.statCard]. */
object StatCards {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statCard(value: String, label: String, modifier: Modifier, composer: Composer, changed: Int) =
        composer.emit { statCard(value, label, modifier) }
}

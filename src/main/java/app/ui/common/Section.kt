package app.ui.common

import N.emit
import androidx.compose.runtime.Composer
import app.core.menuSection
import app.ui2.ToneAction

/** A titled card of menu rows, in the compiled shape SettingsListContent calls it. */
@Suppress("UNUSED_PARAMETER")
fun Section(title: String, actions: List<ToneAction>, composer: Composer, changed: Int) =
    composer.emit { menuSection(title, actions) }

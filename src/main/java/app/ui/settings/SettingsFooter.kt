package app.ui.settings

import androidx.compose.runtime.Composer

/**
 * The footer variant of SettingsListContent. The account screen does not draw that variant and the
 * tree does not say what the footer holds, so it draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsFooter(onNavigate: (String) -> Unit, composer: Composer, changed: Int) {}

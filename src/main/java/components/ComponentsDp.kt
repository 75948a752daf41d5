package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.SectionCard

/** A full-width section of a list page (ItemsPageContent): the page's [SectionCard]. Default bit 1: no title. */
fun Components.itemsSection(modifier: Modifier, title: String?, content: Any, composer: Composer, changed: Int, default: Int) =
    SectionCard(modifier, title, content, composer, changed, default)

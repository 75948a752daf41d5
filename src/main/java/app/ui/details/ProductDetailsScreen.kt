package app.ui.details

import N.emit
import androidx.compose.runtime.Composer
import app.ui2.SearchResultsScreen

/** Screens the route bodies call in compiled shape (with the composer and the changed flags). */
object ProductDetailsScreen {
    /** Search, route `search?q=&cat=`; a result calls [onNavigate] with `product/<id>`. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SearchResults(query: String?, category: String?, onNavigate: (String) -> Unit, composer: Composer, changed: Int) =
        composer.emit { SearchResultsScreen(query, category, onNavigate) }
}

package app.ui.details

import N.emit
import androidx.compose.runtime.Composer
import app.ui2.SearchResultsScreen

/**
 * Search, route `search?q=&cat=`, in the shape RouteComposableLambda calls it (with the composer
 * and the changed flags); a result calls [onNavigate] with `product/<id>`.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun ProductDetailsScreen.SearchResults(query: String?, category: String?, onNavigate: (String) -> Unit, composer: Composer, changed: Int) =
    composer.emit { SearchResultsScreen(query, category, onNavigate) }

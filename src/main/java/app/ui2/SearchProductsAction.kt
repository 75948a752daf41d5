/*
 * Reads the search form states and replaces results with the API's product search, keeping the old
 * results if the call fails. A blank query is sent as null, while category and brand are sent even
 * when empty.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.StoreApi

suspend fun searchProductsAction(
    repository: StoreApi,
    queryText: MutableState<String>,
    category: MutableState<String>,
    brand: MutableState<String>,
    minPrice: MutableState<String>,
    maxPrice: MutableState<String>,
    results: MutableState<List<Any>>
) {
    val q = queryText.value.ifBlank { null }
    val cat = category.value
    val br = brand.value
    // Empty or non-numeric price text becomes null. Numbers are multiplied by 10, so "1500" is
    // sent as 15000.
    val min = minPrice.value.toLongOrNull()?.times(10)
    val max = maxPrice.value.toLongOrNull()?.times(10)

    try {
        results.value = repository.searchProducts(q, cat, br, min, max)
    } catch (_: Throwable) {
        // On failure the previous results are kept
    }
}

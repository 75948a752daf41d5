// Gives the minified names of kotlinx.serialization's JsonBuilder to the real one.
package O2

import kotlinx.serialization.json.JsonBuilder

typealias i_2 = JsonBuilder

var JsonBuilder.b: Boolean
    get() = explicitNulls
    set(value) { explicitNulls = value }
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }
var JsonBuilder.g: Boolean
    get() = coerceInputValues
    set(value) { coerceInputValues = value }

package app.api

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Other names under which the code uses the one client, ApiClient.
typealias VelmetixApi = ApiClient
typealias ApiService = ApiClient
typealias BackendApi = ApiClient
typealias MarketApi = ApiClient
typealias ApiRepository = ApiClient

typealias SessionStore = api.SessionStore

typealias PreferenceEditor = MutablePreferences

fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) = set(key, value)

package api

import android.app.Application
import android.content.Context
import app.navigation.SwitchFunction1
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import ir.velmetix.app.data.User
import java.util.WeakHashMap
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/** The session: tokens, user and pending referral code, kept in DataStore and held here once loaded. */
class SessionStore(val application: Application) {
    val json = Json { SwitchFunction1(5)(this) }
    val accessTokenKey = stringPreferencesKey("access_token")
    val refreshTokenKey = stringPreferencesKey("refresh_token")
    val userKey = stringPreferencesKey("user")
    val pendingRefKey = stringPreferencesKey("pending_ref")

    var user: User? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var pendingRef: String? = null

    suspend fun loadSession() {
        val prefs = application.dataStore.data.first()
        accessToken = prefs[accessTokenKey]
        refreshToken = prefs[refreshTokenKey]
        user = prefs[userKey]?.let { runCatching { json.decodeFromString(User.serializer(), it) }.getOrNull() }
        // A ref that a deep link saved while the stored session was being read is kept.
        pendingRef = prefs[pendingRefKey] ?: pendingRef
    }
}

private val stores = WeakHashMap<Context, DataStore<Preferences>>()

/** The app's one preferences store. */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(stores) {
        stores.getOrPut(applicationContext) {
            PreferenceDataStoreFactory.create { applicationContext.preferencesDataStoreFile("session") }
        }
    }

fun MutablePreferences.save(store: SessionStore, user: User) {
    this[store.userKey] = store.json.encodeToString(User.serializer(), user)
}

fun MutablePreferences.writePendingRef(ref: String?, store: SessionStore) {
    if (ref == null) remove(store.pendingRefKey) else this[store.pendingRefKey] = ref
}

/*
 * Holds the signed-in user for the auth screens. On creation it restores the stored session and
 * publishes its user; if an access token exists, it swaps in a user fetched from the server and
 * persists that user. Each user change in this file goes through setUser, which writes userState,
 * and currentUser, isLoggedIn and hasRole all read that one value. loggedInState turns true only
 * after that startup work ends. The pending ref lives in both SessionStore and its DataStore:
 * savePendingRef writes it and verifyCode consumes it.
 */
package auth

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import api.SessionStore
import app.api.VelmetixApi
import api.dataStore
import api.save
import api.writePendingRef
import N.W_2
import N.d_2
import N.j0_2
import ir.velmetix.app.VelmetixApp
import ir.velmetix.app.data.User
import kotlinx.coroutines.launch

class AuthViewModel(app: Application) : AndroidViewModel(app) {

    val userRepository: VelmetixApi
    val sessionStore: SessionStore

    val api: VelmetixApi get() = userRepository

    /**
     * Kotlin runs initializers top to bottom, so this block fills sessionStore before the
     * session-check block below uses it; a non-VelmetixApp application fails here with
     * ClassCastException.
     */
    init {
        val appContainer = (app as VelmetixApp).container
        this.userRepository = appContainer.e as VelmetixApi
        this.sessionStore = appContainer.d as SessionStore
    }

    val userState: j0_2 = d_2.G(null, W_2.h)

    val currentUser: User?
        get() = userState.value as User?

    fun hasRole(role: String): Boolean = currentUser?.roles?.contains(role) == true

    val isLoggedIn: Boolean get() = currentUser != null

    @JvmName("isLoggedInNow")
    fun isLoggedIn(): Boolean = isLoggedIn

    fun currentUser(): User? = currentUser

    // Becomes true once the startup session check has finished, whatever its outcome.
    val loggedInState: j0_2 = d_2.G(false, W_2.h)

    /**
     * The stored user is published before the network call, so the UI has a value while waiting. A
     * failed fetch is swallowed by runCatching and keeps the stored user.
     */
    init {
        viewModelScope.launch {
            sessionStore.loadSession()
            setUser(sessionStore.user)
            if (sessionStore.accessToken == null) {
                loggedInState.value = true
                return@launch
            }
            val result = runCatching { userRepository.fetchCurrentUser() }
            if (result.isSuccess) {
                val freshUser = result.getOrThrow()
                setUser(freshUser)
                sessionStore.user = freshUser
                // Updates both the in-memory store and its DataStore so the two agree on the fresh
                // user.
                sessionStore.application.dataStore.edit { it.save(sessionStore, freshUser) }
            }
            // Reached on both success and failure, so a network error never leaves waiters stuck.
            loggedInState.value = true
        }
    }

    /**
     * Unlike startup, only userState changes: sessionStore and DataStore keep the older user, and
     * failures are ignored.
     */
    fun refreshUser() {
        viewModelScope.launch {
            val result = runCatching { userRepository.fetchCurrentUser() }
            if (result.isSuccess) setUser(result.getOrThrow())
        }
    }

    fun setUser(user: User?) {
        userState.value = user
    }

    @Throws(ApiException::class)
    suspend fun verifyCode(phone: String, code: String): User {
        // The ref is read before verifyOtp, so the one sent is the one cleared; if verifyOtp
        // throws, the ref stays stored for a retry.
        val pendingRef = sessionStore.pendingRef
        val login = userRepository.verifyOtp(phone, code, pendingRef)
        setUser(login.user)
        if (pendingRef != null) {
            sessionStore.pendingRef = null
            val store = sessionStore
            store.application.dataStore.edit { p -> p.writePendingRef(null, store) }
        }
        return login.user
    }

}

/**
 * sessionStore is not touched here, so its stored user and token keep their values.
 */
suspend fun AuthViewModel.logout() {
    // The local user is cleared even when the remote logout throws.
    try {
        userRepository.logout()
    } finally {
        setUser(null)
    }
}

suspend fun AuthViewModel.savePendingRef(ref: String) {
    sessionStore.pendingRef = ref
    sessionStore.application.dataStore.edit { p -> p.writePendingRef(ref, sessionStore) }
}

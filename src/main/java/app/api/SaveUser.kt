/*
 * Writes the access token and then the refresh token under store's keys, then the user as JSON
 * using store.json.
 */
package app.api

import ir.velmetix.app.data.User

internal suspend fun saveUser(
    repository: PreferenceEditor,
    store: SessionStore,
    accessToken: String,
    refreshToken: String,
    user: User?
) {
    repository.put(store.accessTokenKey, accessToken)
    repository.put(store.refreshTokenKey, refreshToken)
    // A null user skips only this write, so the two tokens are still saved.
    user?.let {
        repository.put(store.userKey, store.json.encodeToString(User.serializer(), it))
    }
}

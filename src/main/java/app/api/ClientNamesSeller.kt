package app.api

// Names under which the identity verification code uses the one client, ApiClient, and its errors.
typealias AppRepository = ApiClient

/** The message the server gave with a refused request. */
val ApiException.serverMessage: String get() = message

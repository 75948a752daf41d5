package app.api

/** The API client under the name the wallet's top-up form and the identity verification code use. */
typealias AppRepository = ApiClient

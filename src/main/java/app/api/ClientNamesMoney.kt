package app.api

/** The API client under the name the wallet's top-up form uses. */
typealias AppRepository = ApiClient

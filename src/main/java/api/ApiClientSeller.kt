package api

/** The API client under the name the identity verification form imports it by. */
typealias ApiClient = app.api.ApiClient

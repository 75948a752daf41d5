package api

/** The API client under the name the address jobs and the identity verification form import it by. */
typealias ApiClient = app.api.ApiClient

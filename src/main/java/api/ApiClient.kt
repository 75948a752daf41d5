package api

/** The API client under the name the address jobs import it by. */
typealias ApiClient = app.api.ApiClient

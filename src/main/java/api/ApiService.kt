package api

/** The API client under the name some screens import it by. */
typealias ApiService = app.api.ApiClient

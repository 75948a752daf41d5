package api

/** The API client under the name the account screens' jobs import it by. */
typealias ApiRepository = app.api.ApiClient

package remote

/** The API client under the name the list rows import it by. */
typealias ApiClient = app.api.ApiClient

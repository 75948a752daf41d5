package api

/** The API client under the name the support screens use. */
typealias BackendApi = app.api.ApiClient

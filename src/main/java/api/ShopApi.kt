package api

/** The API client under the name the address save imports it by. */
typealias ShopApi = app.api.ApiClient

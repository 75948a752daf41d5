package app.repository

// The API client goes by this name in the product pages.
typealias ShopRepository = app.api.ApiClient

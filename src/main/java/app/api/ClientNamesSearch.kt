package app.api

// More names under which the search, review, question, seller and storefront code uses the one client, ApiClient.
typealias StoreApi = ApiClient
typealias ShopApi = ApiClient
typealias MarketplaceApi = ApiClient

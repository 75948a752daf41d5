package app.repository

// The API client goes by this name in the product pages.
typealias ShopRepository = app.api.ApiClient

// And by this one in the support chat's photo upload.
typealias VoucherRepository = app.api.ApiClient

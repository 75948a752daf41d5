package app.repository

// The API client goes by this name in the sale list's refresh and the support chat's photo upload.
typealias VoucherRepository = app.api.ApiClient

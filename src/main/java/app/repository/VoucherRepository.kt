package app.repository

// The API client goes by this name in the sale list's refresh and the support jobs.
typealias VoucherRepository = app.api.ApiClient

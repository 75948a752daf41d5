package ir.velmetix.app.data

/** The API client under the name the fee form's save action (SaveFeeAction) imports it by. */
typealias ApiService = app.api.ApiClient

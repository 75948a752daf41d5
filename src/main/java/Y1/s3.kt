package Y1

/** The admin rows' view model: the API client. */
typealias s3 = app.api.ApiClient

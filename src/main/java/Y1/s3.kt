package Y1

/** The admin rows' view model (AdminListItem): the API client its actions send through. */
typealias s3 = app.api.ApiClient

package repository

/** The API client under the name the fee form (PasswordFieldsContent) imports it by. */
typealias Repository = app.api.ApiClient

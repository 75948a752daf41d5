package app.ui2

import app.api.ApiException

/** The server's message of a refused request, as the home feed shows it. */
val ApiException.apiMessage: String get() = message

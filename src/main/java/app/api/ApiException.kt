package app.api

/** A request the server refused: its error code and message, and the HTTP status. */
class ApiException(val code: String, override val message: String, val status: Int) : Exception(message) {
    val detail: String get() = message
    val serverMessage: String get() = message
    val userMessage: String get() = message
}

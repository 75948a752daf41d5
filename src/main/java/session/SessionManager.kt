package session

/** The session under the name the review and profile forms take it by: the app's AuthViewModel. */
typealias SessionManager = auth.AuthViewModel

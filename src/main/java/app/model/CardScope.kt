package app.model

// The session view model goes by this name where the sale list's detail is reloaded.
typealias CardScope = auth.AuthViewModel

package app.session

// The session view model goes by this name in the navigation code.
typealias SessionViewModel = auth.AuthViewModel

package auth

import ir.velmetix.app.data.User

/** The signed-in user, as the identity verification form asks for it. */
fun AuthViewModel.getCurrentUser(): User? = currentUser

package app.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import N.emit
import auth.AuthViewModel

object LoginGate {
    /** What a login-gated route shows a guest: the way to the login screen. */
    fun LoginRequired(vm: AuthViewModel, onLogin: () -> Unit, composer: Composer, changed: Int) =
        composer.emit { LoginRequiredContent(onLogin) }

    @Composable
    private fun LoginRequiredContent(onLogin: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = onLogin) { Text("ورود") }
        }
    }
}

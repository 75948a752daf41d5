package shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import N.emit
import N.unchecked
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui2.ButtonKeys
import app.ui2.CompositionLambda
import app.ui2.IntDispatchLambda
import app.ui2.AdminActionRunner
import android.content.Context
import auth.AuthViewModel
import ir.velmetix.app.data.User

object ShopScreens {
    /**
     * Login by phone: the phone step asks for a one-time code, the code step verifies it. On
     * success [onLoggedIn] gets the user; [onNavigate] opens another route. In the compiled shape
     * CompositionLambda restarts.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun authScreen(state: AuthViewModel, onLoggedIn: (User?) -> Unit, onNavigate: (String) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1386472651)
        composer.emit { authForm(state, onLoggedIn) }
        composer.endRestartGroup()?.updateScope(CompositionLambda(state, onLoggedIn, onNavigate, changed, 0) as (Composer, Int) -> Unit)
    }

    /**
     * The splash, shown while the stored session loads (AuthViewModel's startup check): the app's
     * name from the manifest. IntDispatchLambda kind 3 restarts it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun splashScreen(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1937282113)
        composer.emit { splash() }
        composer.endRestartGroup()?.updateScope(IntDispatchLambda(changed, 3) as (Composer, Int) -> Unit)
    }

    /** About: the app's name and version from the manifest. IntDispatchLambda kinds 5 and 6 restart it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun aboutScreen(changed: Int, composer: Composer) {
        composer.startRestartGroup(1158372605)
        composer.emit { about() }
        composer.endRestartGroup()?.updateScope(IntDispatchLambda(changed, 5) as (Composer, Int) -> Unit)
    }

    /**
     * ComposableDispatcher kind 0 restarts it. It has no body and nothing calls it:
     * it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pickerScreen(onPick: (Any?) -> Any?, composer: Composer, changed: Int) {}

    /**
     * ComposableRouter kind 0 restarts it. It has no body and nothing calls it:
     * it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun inputScreen(text: String, onChange: (Any?) -> Any?, composer: Composer, changed: Int) {}

    @Composable
    private fun splash() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(appName(LocalContext.current), style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            CircularProgressIndicator(Modifier.padding(top = 24.dp))
        }
    }

    @Composable
    private fun about() {
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(appName(context), style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            Text("نسخه " + context.packageManager.getPackageInfo(context.packageName, 0).versionName, style = MaterialTheme.typography.bodyMedium)
        }
    }

    private fun appName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    @Composable
    private fun authForm(state: AuthViewModel, onLoggedIn: (User?) -> Unit) {
        val scope = rememberCoroutineScope()
        val phone = remember { mutableStateOf("") }
        val code = remember { mutableStateOf("") }
        val step = remember { mutableStateOf("phone") }
        val error = remember { mutableStateOf<String?>(null) }
        val busy = remember { mutableStateOf(false) }
        // Set when the code is accepted; the effect below then leaves on the composition's thread.
        val loggedIn = remember { mutableStateOf(false) }
        LaunchedEffect(loggedIn.value) { if (loggedIn.value) onLoggedIn(state.currentUser) }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (step.value == "phone") {
                OutlinedTextField(
                    value = phone.value,
                    onValueChange = { phone.value = it },
                    label = ButtonKeys.primaryStyle.unchecked(),
                    placeholder = ButtonKeys.secondaryStyle.unchecked(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                Text(phone.value)
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    label = ButtonKeys.dangerStyle.unchecked(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            error.value?.takeIf { it.isNotEmpty() }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                enabled = !busy.value,
                modifier = Modifier.fillMaxWidth(),
                // AdminActionRunner kind 6 requests the code, kind 7 checks it.
                onClick = if (step.value == "phone") AdminActionRunner(scope, error, busy, state, phone, code, step, 6)
                    else AdminActionRunner(scope, error, busy, state, phone, code, { loggedIn.value = true }, 7),
            ) { Text(if (step.value == "phone") "ارسال کد" else "ورود") }
            if (step.value == "code") {
                TextButton(onClick = { step.value = "phone"; code.value = ""; error.value = "" }, content = ButtonKeys.disabledStyle.unchecked())
            }
        }
    }
}

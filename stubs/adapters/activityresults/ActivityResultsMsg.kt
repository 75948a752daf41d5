// Gives the invented name of activity-compose's rememberLauncherForActivityResult to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package activityresults

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import N.emitValue

object ActivityResults {
    @JvmStatic
    fun rememberLauncher(contract: Any, onResult: (Any?) -> Unit, composer: Composer): ManagedActivityResultLauncher<Any?, Any?> =
        composer.emitValue { rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult) }
}

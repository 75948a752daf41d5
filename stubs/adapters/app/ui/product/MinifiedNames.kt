// Gives the library names that NavActions.kt reads unqualified from its own package (l_2) to the real libraries.
@file:Suppress("ClassName", "unused", "UNCHECKED_CAST")
package app.ui.product

import N.emitValue
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer

object l_2 {
    /** rememberLauncherForActivityResult(contract, onResult). */
    @JvmStatic
    fun J(contract: ActivityResultContract<String, Uri?>, onResult: Any, composer: Composer): ManagedActivityResultLauncher<String, Uri?> =
        composer.emitValue { rememberLauncherForActivityResult(contract, onResult as (Uri?) -> Unit) }

    /** ListBuilder.build(): the read-only list. */
    @JvmStatic fun m(list: MutableList<*>): List<*> = list.toList()
}

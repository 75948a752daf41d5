// Gives the minified name of activity-compose's launcher to the real library.
@file:Suppress("ClassName", "unused")
package c

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

typealias f = ManagedActivityResultLauncher<String, Uri?>

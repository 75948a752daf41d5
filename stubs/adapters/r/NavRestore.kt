// Gives the minified name of the restore half of navigation-compose's NavHostController saver to the real library.
@file:Suppress("ClassName", "unused", "FunctionName")
package r

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import x1.NavControllers

/** R8-merged class id 9: restores a NavHostController from its saved bundle. */
fun f0_2(id: Int, context: Context): (Bundle) -> NavHostController = { bundle ->
    NavControllers.createNavController(context).apply { restoreState(bundle) }
}

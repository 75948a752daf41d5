// Gives the minified names of navigation-compose's rememberNavController internals to the real library.
@file:Suppress("ClassName", "unused", "FunctionName")
package x1

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/** The save half of the NavHostController saver. */
object q_2 {
    @JvmField val d: SaverScope.(NavHostController) -> Bundle? = { it.saveState() }
}

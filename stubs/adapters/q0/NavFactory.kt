// Gives the minified name of rememberNavController's factory lambda to the real library.
@file:Suppress("ClassName", "unused", "FunctionName")
package q0

import android.content.Context
import androidx.navigation.NavHostController
import x1.NavControllers

/** R8-merged class id 11: makes a new NavHostController. */
fun f(id: Int, context: Context): () -> NavHostController = { NavControllers.createNavController(context) }

// Gives the minified name of the vector-icon type (ImageVector) to the real library.
@file:Suppress("ClassName", "unused")
package m0

import androidx.compose.ui.graphics.vector.ImageVector

typealias e_2 = ImageVector

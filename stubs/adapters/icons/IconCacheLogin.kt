// Gives the invented name of the lazily built search icon's cache (material-icons' Icons.Filled.Search backing field).
@file:Suppress("unused")
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmField var search: ImageVector? = null
}

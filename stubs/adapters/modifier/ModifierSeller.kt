// Gives the invented name of Compose UI's empty Modifier to the real one.
package modifier

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}

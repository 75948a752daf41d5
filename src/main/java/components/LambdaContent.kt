package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A button's content by [kind]: 17 is the fee form's save button (a spinner while [state] is true, else "ذخیره"). */
class LambdaContent(private val kind: Int, private val state: MutableState<Any?>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content() as (Composer, Int) -> Unit)(composer, 1)
    }

    private fun content(): @Composable () -> Unit = {
        if (state.value == true) CircularProgressIndicator(Modifier.size(20.dp)) else Text("ذخیره")
    }
}

package app.ui

import N.emit
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SellerSectionContent's chips and option card, in the compiled shape it calls them. */
object ChipComponents {
    /** [selectableChip] (CheckoutUi's). */
    @JvmStatic
    fun selectableChip(label: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        app.ui.selectableChip(label, selected, onClick, composer, changed)

    /** An outlined card that runs [onClick], holding [content]; bit 0 of [default] drops [modifier]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun optionCard(modifier: Modifier?, onClick: Function0<*>, content: Any, composer: Composer, changed: Int, default: Int) = composer.emit {
        OutlinedCard(onClick as () -> Unit, if (default and 1 != 0) Modifier else modifier ?: Modifier) {
            (content as @androidx.compose.runtime.Composable ColumnScope.() -> Unit).let { body ->
                androidx.compose.foundation.layout.Column(Modifier.padding(12.dp)) { body() }
            }
        }
    }
}

/** Stores [value] in [selection] (a reply chip's tap). */
class SelectValueAction(private val value: String, private val selection: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selection as MutableState<Any?>).value = value
    }
}

/** The image button's content: a spinner while [loading] holds true, else the add mark. */
class LoadingButtonContent(private val kind: Int, private val loading: MutableState<*>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        if (loading.value == true) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("+")
    }
}

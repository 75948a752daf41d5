package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.time.LocalDate

// The pieces DateRangeContent and SalesReportColumn call: the quick ranges, the fields' labels, the round
// buttons' labels, a quick range's select action and the report's message row.

/** The quick ranges of the date-range card: days with their labels. */
object QuickRanges {
    val options get() = validityOptions
}

/** The labels of the date-range card's two fields. */
object FieldLabels {
    val startLabel: @Composable () -> Unit = { Text("از") }
    val endLabel: @Composable () -> Unit = { Text("تا") }
}

/** The labels of an unfinished round's two buttons. */
object RoundActionLabels {
    val claim: @Composable RowScope.() -> Unit = ThemeKeys.linkStyle.unchecked()
    val cancel: @Composable RowScope.() -> Unit = ThemeKeys.chipStyle.unchecked()
}

/**
 * A quick range picked (kind 0): its start date goes into [startState], and [endDate] into [endState].
 * DatePickerCallback's kind 0 does the same; it stays out of the build (see README).
 */
class RangeSelectAction(
    val endDate: LocalDate,
    val startState: MutableState<String>,
    val endState: MutableState<String>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(start: String) {
        startState.value = start
        endState.value = endDate.toString()
    }
}

/** A message row under the report's dates: the error of the last load. */
@Composable
fun MessageItemContent(message: String) = Text(message, color = MaterialTheme.colorScheme.error)

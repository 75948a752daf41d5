/*
 * Builds the lazy-list content of a sales-report screen. It always adds a date item, adds a
 * message item when subtitle is non-null, and adds four report items when a report is present.
 * Both state holders are read while the list content is being built, so the items track their
 * current values.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import ir.velmetix.app.data.SalesReport
import java.time.LocalDate

class SalesReportColumn(
    val date: LocalDate,
    val includeTotals: Boolean,
    val fromState: MutableState<String>,
    val toState: MutableState<String>,
    val subtitle: MutableState<String?>,
    val report: MutableState<SalesReport?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            DateItemContent(date, includeTotals, fromState, toState)
        }
        subtitle.value?.let { message ->
            lazyListScope.item {
                MessageItemContent(message)
            }
        }
        report.value?.let { reportValue ->
            lazyListScope.item {
                // The four items render the same report with section indexes 0 through 3; the
                // count is fixed and does not depend on the report's contents.
                SalesReportItemContent(reportValue, 0)(this, currentComposer, 0)
            }
            lazyListScope.item {
                SalesReportItemContent(reportValue, 1)(this, currentComposer, 0)
            }
            lazyListScope.item {
                SalesReportItemContent(reportValue, 2)(this, currentComposer, 0)
            }
            lazyListScope.item {
                SalesReportItemContent(reportValue, 3)(this, currentComposer, 0)
            }
        }
    }
}

/*
 * Supplies the content for one of four sales report entries in a lazy list, chosen by caseIndex.
 * Case 0 lays out a row of three statistics cells for gmv, ordersCount and platformFee. The other
 * cases each render an ItemContent.section for the daily figures, the top sellers or the top
 * products. Each section gets a flag saying whether the matching report list is empty. Every case
 * starts with the same check on the changed bits and returns Unit.
 */
package app.ui2

import androidx.compose.ui.Modifier as FillElement
import N.B
import N.K
import N.O
import N.O_3
import N.P
import N.X
import N.g0
import N.l
import N.m
import N.p
import app.theme.Dimens
import app.ui.support.ChoiceSection
import app.util.AppStrings
import ir.velmetix.app.data.SalesReport
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.lazy.LazyItemScope

class SalesReportItemContent(
    val report: SalesReport,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val salesReport = report
        // Any index other than 0, 1 or 2, such as 3 or -1, falls to the else branch and shows the
        // top products section.
        when (caseIndex) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                // Content is emitted unless changed masked by 0x11 equals 16 and composer.B()
                // returns true, in which case composer.O() is called instead. For example, changed
                // 18 gives 18 and 17 = 16, while changed 17 gives 17.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Inlined row layout holding three weighted summary cells
                    val modifier = Modifier
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.a
                    val arrangement = Arrangement.Start
                    // Arrangement.spacedBy puts Dimens.itemSpacing between neighbouring cells, and
                    // Alignment.Top aligns them to the top of the row.
                    val measurePolicy = u.e0_2.b(Arrangement.spacedBy(Dimens.itemSpacing), Alignment.Top, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = composer.materialize(fillModifier)
                    val factory = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, measurePolicy, x0.j_2.f)
                    N.d_2.N(composer, localMap, x0.j_2.e)
                    val setKeyHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    N.d_2.N(composer, materialized, x0.j_2.d)
                    val rowScope = u.h0_2.a
                    // Each cell takes weight(1f, true), so the three cells share the row width
                    // equally once the spacing is taken out. Each value is formatted through
                    // AppStrings.formatPrice or AppStrings.formatCount before it is shown.
                    ChoiceSection.statCell("فروش (GMV)", AppStrings.formatPrice(salesReport.gmv), with(rowScope) { modifier.weight(1f, true) }, composer, 6)
                    ChoiceSection.statCell("سفارش پرداخت\u200cشده", AppStrings.formatCount(salesReport.ordersCount), with(rowScope) { modifier.weight(1f, true) }, composer, 6)
                    ChoiceSection.statCell("کارمزد تسویه\u200cشده", AppStrings.formatPrice(salesReport.platformFee), with(rowScope) { modifier.weight(1f, true) }, composer, 6)
                    composer.p(true)
                }
                return unit
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The second argument is true when the daily list is empty, and it is passed
                    // alongside a fixed message string. SalesReportSection gets index 0 here, 1
                    // for the sellers section and 2 for the products section.
                    ItemContent.section("روزانه", salesReport.daily.isEmpty(), "فروشی در این بازه نبوده.", V.g_2.b(-925477630, SalesReportSection(salesReport, 0), composer), composer, 3462)
                }
                return unit
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    ItemContent.section("پرفروش\u200cترین فروشنده\u200cها", salesReport.topSellers.isEmpty(), "\u2014", V.g_2.b(2138197123, SalesReportSection(salesReport, 1), composer), composer, 3462)
                }
                return unit
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    ItemContent.section("پرفروش\u200cترین کالاها", salesReport.topProducts.isEmpty(), "\u2014", V.g_2.b(906904580, SalesReportSection(salesReport, 2), composer), composer, 3462)
                }
                return unit
            }
        }
    }
}

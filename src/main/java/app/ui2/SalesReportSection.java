/*
 * Draws one section of a SalesReport as rows through ReportRows.row: kind 0 lists the daily
 * figures, kind 1 the top sellers and any other kind the top products. Unlike the restart lambdas,
 * it reads the incoming changed mask. When the mask's low two bits equal 2 and the composer
 * reports skipping, it skips the group instead of drawing.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import format.AppStrings;

import ir.velmetix.app.data.SalesDaily;
import ir.velmetix.app.data.SalesReport;
import ir.velmetix.app.data.SalesTopProduct;
import ir.velmetix.app.data.SalesTopSeller;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.AccountScreens;

public final class SalesReportSection implements Function2 {
    public final int $kind;
    public final SalesReport $report;

    public SalesReportSection(final SalesReport $report, final int kind) {
        this.$kind = kind;
        this.$report = $report;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$kind) {
            case 0: {
                final Composer composer = (Composer) o;
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each daily row pairs the formatted day with the formatted gross amount, a
                    // fixed separator, the formatted order count and a fixed suffix; an empty list
                    // draws no rows.
                    for (SalesDaily daily : (List<SalesDaily>) this.$report.getDaily()) {
                        ReportRows.row(AppStrings.formatDate(daily.getDay()),
                                AppStrings.formatAmount(daily.getGmv()) + " \u00b7 " + AppStrings.formatCount(daily.getOrdersCount())
                                + " \u0633\u0641\u0627\u0631\u0634", composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                // Same skip test as kind 0: a mask of 6 gives 6 & 3 = 2 and skips when the
                // composer allows it, while 7 gives 3 and always redraws.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    for (SalesTopSeller seller : (List<SalesTopSeller>) this.$report.getTopSellers()) {
                        // Seller labels come from AccountScreens.sellerName, built from first
                        // name, last name and phone, and each row shows only the formatted amount
                        // beside it.
                        ReportRows.row(AccountScreens.sellerName(seller.getSellerFirstName(), seller.getSellerLastName(), seller.getSellerPhone()),
                                AppStrings.formatAmount(seller.getGmv()), composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    for (SalesTopProduct product : (List<SalesTopProduct>) this.$report.getTopProducts()) {
                        // Product rows use the raw product title without formatting beside the
                        // formatted amount, and every row here is drawn with changed 0.
                        ReportRows.row(product.getProductTitle(), AppStrings.formatAmount(product.getGmv()), composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

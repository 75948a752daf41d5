/*
 * Selects one of thirty one-argument bodies by caseIndex, and any value above 28 or below 0 falls
 * to the DeliveryPoint branch. Cases 0 to 2 configure back stack pops, and cases 3 to 5 configure
 * JSON decoding and HTTP client logging; all of these return Unit. The remaining cases cast p1 to
 * a row type and return its key, and some keys carry a one-letter prefix.
 */
package app.navigation

import app.ui.CategoryChoice
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import ir.velmetix.app.data.Address
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminDispute
import ir.velmetix.app.data.AdminKycRow
import ir.velmetix.app.data.AdminMessageRow
import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminSettlement
import ir.velmetix.app.data.AdminStorefront
import ir.velmetix.app.data.AdminTransaction
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.AdminWithdrawal
import ir.velmetix.app.data.AuditRow
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.ListChatMessage
import ir.velmetix.app.data.ModAnswer
import ir.velmetix.app.data.ModQuestion
import ir.velmetix.app.data.ModReview
import ir.velmetix.app.data.MyProduct
import ir.velmetix.app.data.SupportThreadRow
import kotlinx.serialization.json.JsonBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Several one-argument lambdas merged into one class: navigation option builders,
 * JSON and logging configuration, and list item key selectors.
 */
class SwitchFunction1(
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        1 -> {
            (p1 as NavOptionsBuilder).popUpTo("lists/new", SwitchFunction1(2) as (PopUpToBuilder) -> Unit)
            Unit
        }
        2 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        3 -> {
            // Case 5 sets only ignoreUnknownKeys. This case also sets isLenient and coerceInputValues, and clears explicitNulls.
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.coerceInputValues = true
            builder.explicitNulls = false
            Unit
        }
        4 -> {
            (p1 as LoggingConfig).level = LogLevel.INFO
            Unit
        }
        5 -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        // From this case on, each body returns a key read from its argument instead of Unit, so
        // the result type follows the field that is read.
        6 -> (p1 as CategoryChoice).categoryId
        7 -> (p1 as ListChatMessage).id
        8 -> (p1 as Address).id
        9 -> (p1 as AdminSaleList).id
        10 -> (p1 as AdminProductRow).id
        11 -> (p1 as AdminUser).id
        12 -> (p1 as AdminTransaction).id
        // Prefixed keys stay distinct across row types that share an id: a SupportThreadRow with
        // id 7 gives "s7", while a ModReview with id 7 gives "r7".
        13 -> "s${(p1 as SupportThreadRow).id}"
        14 -> "w${(p1 as AdminWithdrawal).id}"
        15 -> "r${(p1 as ModReview).id}"
        16 -> "q${(p1 as ModQuestion).id}"
        17 -> "a${(p1 as ModAnswer).id}"
        18 -> (p1 as Category).id
        19 -> (p1 as AuditRow).id
        20 -> (p1 as AdminBanner).id
        21 -> (p1 as AdminCannedMessage).id
        22 -> (p1 as Category).id
        23 -> (p1 as AdminDispute).id
        24 -> (p1 as AdminKycRow).id
        25 -> (p1 as AdminMessageRow).id
        // This case reads settlementId rather than an id field.
        26 -> (p1 as AdminSettlement).settlementId
        27 -> (p1 as AdminStorefront).id
        28 -> (p1 as MyProduct).id
        else -> (p1 as DeliveryPoint).id
    }
}

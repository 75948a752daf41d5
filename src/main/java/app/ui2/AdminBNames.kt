package app.ui2

import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminSettlement

// The sale-list rows of the admin's lists screen (J44), under the name SearchListLoader gives them.
typealias SearchItemPayload = AdminSaleList

// The settlements' status filter and rows (J45), under the names LazyColumnContent gives them.
typealias AdminSupportFilter = String
typealias AdminOrder = AdminSettlement

package app.ui2

import ir.velmetix.app.data.AdminSaleList

// The sale-list rows of the admin's lists screen (J44), under the name SearchListLoader gives them.
typealias SearchItemPayload = AdminSaleList

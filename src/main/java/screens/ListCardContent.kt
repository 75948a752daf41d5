package screens

/** The seller and order rows (kind 0 a category row, 1 one of my products) under the name the list rows import them by. */
typealias ListCardContent = app.ui2.SellerScreenContent

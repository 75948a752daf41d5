package ir.velmetix.app.data

/** An open sale list of a product, as the product page's list rows take it (the sale list itself). */
typealias OpenListRow = SaleList

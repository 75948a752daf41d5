package app.ui

import ir.velmetix.app.data.Category

/** ScreenContentBlock kind 3's flow row content, `ScreenLambda(5, category, onSelect)`: the subcategories' chips, SellerSectionContent 5. */
@Suppress("FunctionName")
fun ScreenLambda(kind: Int, category: Category, onSelect: Function1<*, *>) = SellerSectionContent(kind, category, onSelect)

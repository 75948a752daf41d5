package composables

/** The categories screen's list (SupportUiUtils.CategoryList): the category tree, one item a top-level category. */
typealias CategoryListContent = app.ui2.ProductListContent

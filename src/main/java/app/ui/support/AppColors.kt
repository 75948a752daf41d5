package app.ui.support

// The colours under the name the add-category form (AddressFormContent) imports.
typealias AppColors = app.theme.AppColors

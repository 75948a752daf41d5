package productform

import app.ui2.ScreenComposables

/**
 * The labels, placeholders and button contents of the sale-terms section, in the order
 * [SaleTermsContent] reads them: ScreenComposables.
 */
object SaleTermsSlots {
    val descriptionLabel: Any = ScreenComposables.codeList
    val descriptionPlaceholder: Any = ScreenComposables.sampleCode
    val unitPriceLabel: Any = ScreenComposables.pricePerUnit
    val minQuantityLabel: Any = ScreenComposables.minimumCount
    val stockLabel: Any = ScreenComposables.ceiling
    val addAxisContent: Any = ScreenComposables.addAxisTextButton
    val axisNamePlaceholder: Any = ScreenComposables.axisName
    val removeAxisContent: Any = ScreenComposables.deleteTextButton
    val perCombinationLabel: Any = ScreenComposables.combinationCountLabel
    val totalBundleLabel: Any = ScreenComposables.totalItemCountLabel
    val addRandomLineContent: Any = ScreenComposables.addTextButton
    val randomLinePlaceholder: Any = ScreenComposables.optionalDescriptionLabel
    val removeRandomLineContent: Any = ScreenComposables.deleteTextButtonVariant1
    val notesLabel: Any = ScreenComposables.colorExampleLabel
    val notesPlaceholder: Any = ScreenComposables.itemCountLabel
    val startAmountLabel: Any = ScreenComposables.paymentDeadline
    val endAmountLabel: Any = ScreenComposables.storageDuration
}

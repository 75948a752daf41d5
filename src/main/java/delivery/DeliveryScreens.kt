package delivery

import androidx.compose.runtime.Composer

/** The delivery screens that the restart lambdas name. */
object DeliveryScreens {
    /** IntDispatchLambda kind 2 restarts it: the delivery points screen (`ProductDetailScreen` registers that kind). */
    @JvmStatic
    fun deliveryEmpty(changed: Int, composer: Composer) = app.ui.product.ProductDetailScreen(changed, composer)

    /**
     * ComposeLambdaWithList kinds 0 and 1 restart it: the product page (`ProductDetailContent` registers those kinds
     * as `e5(…, changed, 0/1)`).
     */
    @JvmStatic
    fun deliveryForm(
        productId: String, viewModel: auth.AuthViewModel, onOpenSeller: (Any?) -> Any?, onRequireLogin: () -> Any?,
        onReviewAction: (Any?) -> Any?, onReviewNavigate: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = app.ui.product.ProductDetailContent(productId, viewModel, onOpenSeller, onRequireLogin, onReviewAction, onReviewNavigate, composer, changed)
}

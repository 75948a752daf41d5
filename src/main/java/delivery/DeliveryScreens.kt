package delivery

import androidx.compose.runtime.Composer

/** The delivery screens that the first commit's restart lambdas name. */
object DeliveryScreens {
    /** IntDispatchLambda kind 2 restarts it: the delivery points screen (`ProductDetailScreen` registers that kind). */
    @JvmStatic
    fun deliveryEmpty(changed: Int, composer: Composer) = app.ui.product.ProductDetailScreen(changed, composer)
}

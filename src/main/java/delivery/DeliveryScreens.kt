package delivery

import androidx.compose.runtime.Composer

/** The delivery screens that the first commit's restart lambdas name. */
object DeliveryScreens {
    /**
     * IntDispatchLambda kind 2 restarts it. The first commit holds no body for it and nothing calls it
     * (the delivery points' empty state is drawn by their list): it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun deliveryEmpty(changed: Int, composer: Composer) {}
}

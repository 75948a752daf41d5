package auth

import androidx.compose.runtime.MutableState

/** A menu row's click, by kind: 5 (the account hub's log-out row) opens the log-out confirmation held in [dialog]. */
class ButtonActionLambda(@JvmField val kind: Int, private val dialog: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> dialog.value = app.ui2.LOGOUT
            else -> throw IllegalArgumentException("ButtonActionLambda kind $kind")
        }
    }
}

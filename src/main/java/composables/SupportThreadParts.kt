package composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import N.emit
import app.ui.MessageHintLambda

/** The attach button's content: a spinner while a photo uploads, else the camera. */
class PickImageIcon(private val picking: Boolean, @Suppress("unused") private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        if (picking) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("📷")
    }
}

/** The reply field's placeholder and the send button's label. */
object SupportSingletons {
    @JvmField val replyPlaceholder: @Composable () -> Unit = MessageHintLambda.messageHintSlot as @Composable () -> Unit
    @JvmField val sendLabel: @Composable RowScope.() -> Unit = { Text("ارسال") }
}

/**
 * An admin's thread header: SellerScreenContent kind 7 (the user's name and username, and closing or reopening
 * the thread; the busy state holds true while the status is saved).
 */
typealias ThreadHeader = app.ui2.SellerScreenContent

package screens

import N.emit
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import android.net.Uri
import app.ui2.SellerPayloadContent
import app.ui2.deliveryLabels
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.SellerPayload

/** The search field's text setter (the category picker's, under this name). */
typealias StateUpdateAction = app.ui.StateUpdater

/** The delivery methods' labels (the shipping form's). */
object DeliveryOptionLabels {
    @JvmField
    val labels: Map<String, String> = deliveryLabels
}

/** Hands [value] to [callback]: an image's address (kind 1) or an option's value (kind 2). */
class StringCallbackAction(private val kind: Int, private val value: String, private val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (String) -> Any?)(value)
    }
}

/** Hands the tapped [category]'s id to [callback] (a subcategory chip of the categories screen opens its search). */
class CategorySelectAction(private val callback: Function1<*, *>, private val category: Category, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (String) -> Any?)(category.id)
    }
}

/** Opens the image picker of [launcher]. */
class LaunchAction(private val launcher: ManagedActivityResultLauncher<String, Uri?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}

/** An option card's title and its subtitle under it. */
class LabelValueContent(private val title: String, private val kind: Int, private val subtitle: String) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** The seller's products as a row's items: `app.ui2.SellerPayloadContent` mode 1; a tap hands the card's id to [onSelect]. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun SellerListBuilder(payload: SellerPayload, onSelect: Function1<*, *>, kind: Int) = SellerPayloadContent(payload, onSelect as (Any) -> Unit, kind)

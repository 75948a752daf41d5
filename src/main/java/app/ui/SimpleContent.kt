package app.ui

import N.emit
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import ir.velmetix.app.data.SellerPayload

/** The seller profile's product row (SellerPayloadContent's second item): SellerSectionContent's seller kind. */
typealias CallbackContent = SellerSectionContent

/** The seller profile's header (SellerPayloadContent's first item, kind 6): AdminListItemContent's kind 6, the seller's card. */
class SimpleContent(private val kind: Int, private val payload: SellerPayload) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.emit { AdminListItemContent(kind, payload)() }
}

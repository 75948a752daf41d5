package app.ui2

import ir.velmetix.app.data.SupportThreadRow

/** The click of a product card in [ListItemContent]: [CardClickAction], which passes the card's id. */
typealias ProductCardClick = CardClickAction

/** A product card's body in [ListItemContent] (variant 0 the grid card, 1 the narrow card): [ProductCardContent2]. */
typealias ProductCardBody = ProductCardContent2

/** The click of a support thread row ([ListItemContent] mode 0): [onClick] with the thread's id. */
@Suppress("UNUSED_PARAMETER")
fun CardClickAction(kind: Int, onClick: Function1<Any, Any>, row: SupportThreadRow): () -> Unit = { onClick(row.id) }

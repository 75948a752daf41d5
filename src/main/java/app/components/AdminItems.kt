package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An admin row's card body: AdminPanelContent's variants (3 the dispute card, 4 the storefront card). */
typealias AdminItemListMapper = app.ui.AdminPanelContent

/** An admin row's card: app.ui.clickableCard. */
fun AdminItem(modifier: Modifier, onClick: (() -> Unit)?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    app.ui.clickableCard(modifier, onClick, content, composer, changed, defaults)

/** A list row's card as UserListSection calls it: [content] gives the card's body (a composable lambda). */
fun clickableCard(modifier: Modifier, composer: Composer, content: () -> Any) =
    app.ui.clickableCard(modifier, null, content(), composer, 0, 2)

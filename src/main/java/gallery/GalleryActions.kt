package gallery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import N.emit
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import forms.FormController

/** The new list's confirm button: runs [controller]'s confirmation, keeps its error in [error], and on success calls [onDone]. */
class ConfirmAction(private val controller: FormController, private val onDone: () -> Unit, private val error: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val message = controller.confirm()
        (error as MutableState<Any?>).value = message
        if (message == null) onDone()
    }
}

/** A gallery page (kind 4): the image at the page's index, fitted to the screen. */
class PageContent(private val kind: Int, private val images: List<*>) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.emit {
        AsyncImage(images[page] as String, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }
}

package gallery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import N.emit
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.RequestCollector
import app.ui.StateCollector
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

/** A gallery page (kind 4): the image at the page's index, fitted; it zooms 1–4× and pans when zoomed ([StateCollector]); a double tap toggles 1×/2.5× ([RequestCollector]). */
class PageContent(private val kind: Int, private val images: List<*>) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.emit {
        val zoom = remember { mutableFloatStateOf(1f) }
        val offset = remember { mutableStateOf(Offset.Zero) }
        AsyncImage(
            model = images[page] as String,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize()
                .pointerInput(Unit, StateCollector(zoom, offset))
                .pointerInput(Unit, RequestCollector(zoom, offset))
                .graphicsLayer {
                    scaleX = zoom.floatValue
                    scaleY = zoom.floatValue
                    translationX = offset.value.x
                    translationY = offset.value.y
                },
        )
    }
}

@file:Suppress("UNCHECKED_CAST")
package app.ui

import N.V
import N.d
import N.emit
import N.t
import N.unchecked
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Card
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage

// Shared widgets in the compiled shape their decompiled callers use (explicit composer and $changed).

/** The full-screen gallery of [images] opened at [startIndex]; [onDismiss] closes it. [ListContent] restarts it. */
fun imageGallery(images: List<*>, startIndex: Int, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.V(-1454290313)
    restartComposer.emit { ImageGallery(images as List<String>, startIndex, onDismiss) }
    restartComposer.t()?.d = ListContent(images, startIndex, onDismiss, changed, 0)
}

/** A pager of the images on a dark backdrop; each page zooms 1–4× and pans when zoomed ([ZoomGesture]). */
@Composable
private fun ImageGallery(images: List<String>, startIndex: Int, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val pagerState = rememberPagerState(initialPage = startIndex.coerceIn(0, (images.size - 1).coerceAtLeast(0))) { images.size }
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.95f))) {
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                val zoom = remember { mutableFloatStateOf(1f) }
                val offset = remember { mutableStateOf(Offset.Zero) }
                AsyncImage(
                    model = images[page],
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize()
                        .pointerInput(Unit) { detectTransformGestures(onGesture = ZoomGesture(zoom, offset).unchecked()) }
                        .graphicsLayer {
                            scaleX = zoom.floatValue
                            scaleY = zoom.floatValue
                            translationX = offset.value.x
                            translationY = offset.value.y
                        },
                )
            }
            Text(
                "\u2715",
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = onDismiss).padding(16.dp),
            )
            if (images.size > 1) {
                Text(
                    "${pagerState.currentPage + 1} / ${images.size}",
                    color = Color.White,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                )
            }
        }
    }
}

/**
 * A card around [content] (a composable lambda), clickable when [onClick] is given; bit 1 of [defaults]
 * leaves [onClick] out. The address rows use it.
 */
fun clickableCard(modifier: Modifier, onClick: (() -> Unit)?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    composer.emit {
        val body = content as @Composable () -> Unit
        val click = if (defaults and 2 != 0) null else onClick
        if (click != null) Card(click, modifier) { body() } else Card(modifier) { body() }
    }

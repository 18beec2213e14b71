/*
 * Shows an image in a Glance widget that starts as a drawable resource and switches to a bitmap
 * once Coil loads the given data. The public composable keeps the current ImageProvider in
 * remembered state. It starts a Coil request whenever data changes, and the request's target
 * writes the decoded bitmap into that state, which recomposes Image with it. The private overload
 * draws an already known provider.
 */
package net.daum.android.cafe.appwidget.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun CafeGlanceAsyncImage(
    modifier: GlanceModifier = GlanceModifier,
    data: Any,
    resId: Int,
    contentDescription: String,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Shows the resource image until the loaded bitmap replaces it
    val provider = remember { mutableStateOf(ImageProvider(resId)) }
    // Keyed on data, so recompositions with the same data don't reload, while a new data value
    // reruns the block and builds a new request.
    LaunchedEffect(key1 = data) {
        val loader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(ImageLoadCallback(provider))
            .build()
        // The request runs on the IO dispatcher in the remembered composition scope, not in the
        // effect's own coroutine.
        scope.launch(Dispatchers.IO) {
            loader.execute(request)
        }
    }
    Image(
        provider = provider.value,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}

@Composable
private fun CafeGlanceAsyncImage(
    modifier: GlanceModifier = GlanceModifier,
    provider: ImageProvider,
    contentDescription: String,
    contentScale: ContentScale = ContentScale.Crop,
) {
    Image(
        provider = provider,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}

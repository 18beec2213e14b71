/*
 * Shows the View-based ErrorLayout inside Compose, centred in a Box and as wide as the Box allows.
 * Each update reports the current type to onUpdate and postpones show(type) to the next pre-draw
 * pass through a listener that removes itself after running once.
 */
package unnamed

import kotlin.Function1
import android.view.ViewTreeObserver

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import net.daum.android.cafe.widget.errorlayout.ErrorLayout
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

@Composable
fun CafeErrorLayout(
    modifier: Modifier = Modifier,
    type: ErrorLayoutType,
    onUpdate: Function1<Any?, Unit> = { }
) {
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { context ->

                ErrorLayout(context)
            },
            modifier = Modifier.fillMaxWidth(),
            update = {
                onUpdate(type)
                it.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        // Runs after layout, just before drawing, so the type is shown on a
                        // measured view; returning true lets that frame draw.
                        override fun onPreDraw(): Boolean {
                            it.show(type)
                            it.viewTreeObserver.removeOnPreDrawListener(this)
                            return true
                        }

                    }

                )

            }
        )
    }
}

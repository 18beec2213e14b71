/*
 * Runs one of three tasks chosen by id, with untyped arguments whose meaning depends on that id.
 * Id 0 measures text in the background inside a mutable snapshot, wrapped in a trace section. Id 1
 * and every other id cast the arguments and forward them to a callback.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

import android.os.Trace
import android.util.Pair
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import java.io.IOException

class DispatchRunnable11(
    val id: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Boolean
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                // Each cast throws ClassCastException if the caller passed arguments in another
                // order.
                val style = arg1 as TextStyle
                val layoutDirection = arg2 as LayoutDirection
                val text = arg3 as String
                val density = arg4 as Density
                val fontFamilyResolver = arg5 as FontFamily.Resolver
                // The trace section is closed in the outer finally, so it ends even when
                // measurement or apply throws.
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Measures the text inside its own snapshot; the result itself is discarded.
                    val snapshot = Snapshot.takeMutableSnapshot()
                    try {
                        // The previous snapshot is restored in finally, so the thread's current
                        // snapshot is put back even on failure.
                        val previous = snapshot.makeCurrent()
                        try {
                            val paragraphIntrinsics = androidx.compose.ui.text.ParagraphIntrinsics(
                                text,
                                resolveDefaults(style, layoutDirection),
                                emptyList(),
                                density,
                                fontFamilyResolver,
                                emptyList(),
                                arg6
                            )
                            // These reads are kept only for the work of computing both widths;
                            // their values are unused.
                            paragraphIntrinsics.maxIntrinsicWidth
                            paragraphIntrinsics.minIntrinsicWidth
                        } finally {
                            snapshot.restoreCurrent(previous)
                        }
                    } catch (e: Throwable) {
                        // On failure the snapshot is disposed without apply, so nothing written
                        // during measurement reaches the parent.
                        snapshot.dispose()
                        throw e
                    }
                    // check throws if applying the snapshot's changes to its parent did not
                    // succeed.
                    snapshot.apply().check()
                    snapshot.dispose()
                } finally {
                    Trace.endSection()
                }
            }
            // arg1 must be non-null here, while arg2 to arg5 may be null.
            1 -> (arg1 as com.naver.ads.internal.video.ex.a).a(
                arg2 as com.naver.ads.internal.video.ex?,
                arg3 as com.naver.ads.internal.video.tu?,
                arg4 as com.naver.ads.internal.video.sw?,
                arg5 as IOException?,
                arg6
            )
            else -> (arg1 as com.naver.ads.internal.video.hx.a).a(
                arg2 as Pair<*, *>?,
                arg3 as com.naver.ads.internal.video.tu?,
                arg4 as com.naver.ads.internal.video.sw?,
                arg5 as IOException?,
                arg6
            )
        }
    }
}

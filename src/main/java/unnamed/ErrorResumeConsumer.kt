package unnamed

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CancellableContinuation
import java.util.function.Consumer
import kotlin.coroutines.resumeWithException

/**
 * Fail callback of a suspended image load: resumes the waiting coroutine with an
 * [IllegalStateException], unless it is no longer active (cancelled).
 */
class ErrorResumeConsumer(
    private val continuation: CancellableContinuation<*>,
) : Consumer<Drawable> {
    override fun accept(errorDrawable: Drawable) {
        if (continuation.isActive) {
            continuation.resumeWithException(IllegalStateException("Image load failed"))
        }
    }
}

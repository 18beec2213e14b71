/*
 * Extension functions that hand one ImageRequest or a collection of them to g.a, with an
 * ImageCallback, or for execute with a timeout, returning a Bitmap or null and possibly throwing.
 */
package unnamed

import android.graphics.Bitmap
import com.naver.ads.internal.image.g
import kotlin.jvm.Throws

public fun ImageRequest.enqueue(listener: ImageCallback, isImmediately: Boolean = false) {
    g.a(this, listener, isImmediately)
}

@Throws(Exception::class)
public fun ImageRequest.execute(timeout: Long = 0, isImmediately: Boolean = false): Bitmap? {
    return g.a(this, timeout, isImmediately)
}

public fun Collection<ImageRequest>.enqueue(listener: ImageCallback, isImmediately: Boolean = false) {
    g.a(this, listener, isImmediately)
}

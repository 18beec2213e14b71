/*
 * Exercises the image-loading callbacks. The bitmap and drawable targets pass a loaded resource or
 * a failure to the two lambdas they are given. The resume consumers complete a suspended coroutine
 * with a bitmap, or fail it with an IllegalStateException. Blur transformations compare, hash and
 * build disk-cache keys from their radius, and the extra flag does not change them.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class ImageTargetsTest {
    /**
     * A tiny bitmap shared by the tests; only its identity is checked, never its pixels.
     */
    private val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

    @Test
    fun targetsHandTheResultOrTheErrorToTheCallbacks() {
        val ready = mutableListOf<Any?>()
        val failed = mutableListOf<Drawable>()
        val bitmapTarget = BitmapTarget({ ready.add(it) }, { failed.add(it) }, 10, 10)
        bitmapTarget.onResourceReady(bitmap, null)
        bitmapTarget.onLoadFailed(null)
        val error = ColorDrawable()
        DrawableTarget("https://example.test/a.png", { ready.add(it) }, { failed.add(it) }, 10, 10)
            .onLoadFailed(error)
        // Only the bitmap reached the success callback, so neither failure was reported as a
        // result.
        assertEquals(listOf<Any?>(bitmap), ready)
        // Without an error drawable the failure is still reported, with a transparent drawable.
        assertEquals(2, failed.size)
        assertTrue(failed[0] is ColorDrawable)
        // The drawable target passes the given error drawable through unchanged, so identity is
        // checked and not just the type.
        assertSame(error, failed[1])
    }

    @Test
    fun suspendedLoadsResumeWithTheBitmapOrAnError() = runBlocking {
        // Calling accept inside the block hands the bitmap to the continuation, and the resumed
        // value is compared by identity.
        val loaded = suspendCancellableCoroutine<Bitmap> { BitmapResumeConsumer(it).accept(bitmap) }
        assertSame(bitmap, loaded)
        // runCatching captures the exception the error consumer resumes with, so the test can
        // check its type instead of failing.
        val failure = runCatching {
            suspendCancellableCoroutine<Bitmap> { ErrorResumeConsumer(it).accept(ColorDrawable()) }
        }
        assertTrue(failure.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun blurTransformationsAreKeyedByTheirRadius() {
        val context = RuntimeEnvironment.getApplication()
        // Builds comparable cache-key bytes by feeding a fresh SHA-256 digest through
        // updateDiskCacheKey and collecting the hash as a list.
        val key = { t: BlurTransformation ->
            MessageDigest.getInstance("SHA-256").also { t.updateDiskCacheKey(it) }.digest().toList()
        }
        val soft = BlurTransformation(context, 5f)
        // The third constructor argument leaves equality, hashCode and the cache key unchanged
        // here; only the radius, 5f against 10f, separates transformations.
        assertEquals(soft, BlurTransformation(context, 5f, true))
        assertEquals(soft.hashCode(), BlurTransformation(context, 5f).hashCode())
        assertEquals(key(soft), key(BlurTransformation(context, 5f, true)))
        assertNotEquals(soft, BlurTransformation(context, 10f))
        assertNotEquals(key(soft), key(BlurTransformation(context, 10f)))
    }
}

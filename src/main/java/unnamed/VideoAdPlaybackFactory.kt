package unnamed

import android.content.Context
import com.naver.ads.internal.video.g0
import com.naver.ads.video.player.OutStreamVideoAdPlayback

/**
 * Factory for creating outstream video ad components.
 */
object VideoAdPlaybackFactory {

    /**
     * Creates an instance of outstream video ad manager.
     *
     * @param context Application context.
     * @param adPlayback Instance of communication vehicle between the outstream video ad manager and the media player.
     * @param adEventListener Ad event handler for the outstream video ad player.
     * @param adErrorListener Ad error handler for the outstream video ad player.
     * @param videoAdEventListener Video ad event handler for the outstream video ad player.
     * @return An instance of an outstream video ad manager.
     */
    @JvmOverloads
    fun create(
        context: Context,
        adPlayback: OutStreamVideoAdPlayback,
        adEventListener: AdEventListener?,
        adErrorListener: AdErrorListener? = null,
        videoAdEventListener: VideoAdEventListener? = null
    ): OutStreamAdController {
        // The returned controller is a g0 built from the arguments in the same order; listeners
        // left as null by the Java overloads are passed through unchanged.
        return g0(
            context,
            adPlayback,
            adEventListener,
            adErrorListener,
            videoAdEventListener,
        )
    }
}

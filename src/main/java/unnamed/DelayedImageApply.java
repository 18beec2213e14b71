/*
 * Runs one frame step of an animated image: it fetches the bitmap for the media source from the
 * view and shows it if there is one. While the view is still animating and its frame runnable
 * carries the same generation as this decode task, it posts that runnable on the main handler
 * after the frame's remaining time.
 */
package unnamed;

import android.graphics.Bitmap;

import com.kakao.digitalitem.image.lib.AnimatedImageView;
import com.kakao.digitalitem.image.lib.FrameDecodeTask;

import java.util.concurrent.ExecutorService;

public final class DelayedImageApply
implements Runnable {
    public final FrameDecodeTask view;
    public final MediaSource request;

    public DelayedImageApply(FrameDecodeTask frameDecodeTask, MediaSource imageRequest) {
        this.view = frameDecodeTask;
        this.request = imageRequest;
    }

    @Override
    public void run() {
        FrameDecodeTask task = this.view;
        AnimatedImageView imageView = task.imageView;
        ExecutorService executorService = AnimatedImageView.DECODE_EXECUTOR;
        MediaSource imageRequest = this.request;
        Bitmap bitmap = imageView.getFrameBitmap(imageRequest);
        // A null bitmap leaves the current image showing, but scheduling still goes ahead.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        if (imageView.isAnimating) {
            FrameRunnable frameRunnable = imageView.frameRunnable;
            // Only schedule the next frame if the pending runnable still belongs to this task
            if (frameRunnable != null && frameRunnable.generation == task.generation) {
                // Remaining time is the frame duration minus time elapsed since the task started;
                // for example, a duration of 100 with 40 ms elapsed gives 60.
                int delay = imageRequest.getDuration() - (int)(System.currentTimeMillis() - task.startTime);
                // Delays of 10 ms or less, including negative ones when decoding took longer than
                // the frame, become 0 so the next frame posts at once.
                if (delay <= 10) {
                    delay = 0;
                }
                AnimatedImageView.MAIN_HANDLER.postDelayed(imageView.frameRunnable, delay);
                return;
            }
        }
    }
}

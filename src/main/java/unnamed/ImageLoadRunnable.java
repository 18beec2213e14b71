/*
 * Decodes a frame from a MediaSource into the loader's DigitalItemImageView and shows it. Then,
 * while the view is animating and its resize task's token still matches the loader's, it schedules
 * that task on the view's shared handler after the frame's remaining time.
 */
package unnamed;

import android.graphics.Bitmap;

import com.kakao.digitalitem.image.lib.DigitalItemImageView;
import com.kakao.digitalitem.image.lib.FrameLoader;

import java.util.concurrent.ExecutorService;

public final class ImageLoadRunnable implements Runnable {
    public final FrameLoader frameLoader;
    public final MediaSource mediaSource;

    public ImageLoadRunnable(FrameLoader loader, MediaSource mediaSource) {
        this.frameLoader = loader;
        this.mediaSource = mediaSource;
    }

    @Override
    public void run() {
        FrameLoader loader = this.frameLoader;
        DigitalItemImageView imageView = loader.imageView;
        ExecutorService executorService = DigitalItemImageView.executor;
        MediaSource source = this.mediaSource;
        Bitmap bitmap = imageView.decodeBitmap(source);
        // A null decode leaves the current bitmap on screen, but the scheduling below still runs.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        if (imageView.isAnimating) {
            ImageResizeTask imageResizeTask = imageView.resizeTask;
            // A token mismatch means the view's resize task no longer matches this loader, so
            // nothing is scheduled.
            if (imageResizeTask != null && imageResizeTask.token == loader.token) {
                // Remaining time is the frame duration minus the time since the loader started.
                // For example, with a 100 ms frame, 40 ms elapsed gives 60; 95 ms elapsed gives 5,
                // which is then set to 0.
                int duration = source.getDuration() - ((int) (System.currentTimeMillis() - loader.startTimeMillis));
                if (duration <= 10) {
                    duration = 0;
                }
                DigitalItemImageView.handler.postDelayed(imageView.resizeTask, duration);
            }
        }
    }
}

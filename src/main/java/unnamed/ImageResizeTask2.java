/*
 * Runnable that passes the stored dimensions to target.d.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ImageResizeTask2 implements Runnable {
    public final com.kakao.digitalitem.image.lib.f target;
    public final int width;
    public final int height;
    public final int targetWidth;
    public final int targetHeight;
    public final int mode;

    /**
     * Note the argument order: mode comes before the four dimensions, unlike the field order.
     */
    public ImageResizeTask2(com.kakao.digitalitem.image.lib.f target, int mode, int width, int height, int targetWidth, int targetHeight) {
        this.target = target;
        this.width = width;
        this.height = height;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.mode = mode;
    }

    @Override
    public void run() {
        ExecutorService executor = com.kakao.digitalitem.image.lib.f.w0;
        // Passes the arguments in the order width, height, targetWidth, targetHeight; mode is not
        // passed.
        target.d(width, height, targetWidth, targetHeight);
    }
}

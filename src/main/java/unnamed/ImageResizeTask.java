/*
 * Runnable that calls e on the held d with the four edge values captured at construction. The
 * constructor takes scale second, before left, top, right and bottom.
 */
package unnamed;

import com.kakao.digitalitem.image.lib.d;

import java.util.concurrent.ExecutorService;

public final class ImageResizeTask implements Runnable {
    public final d resizer;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int scale;

    public ImageResizeTask(d resizer, int scale, int left, int top, int right, int bottom) {
        this.resizer = resizer;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.scale = scale;
    }

    @Override // java.lang.Runnable
    public void run() {
        ExecutorService executor = d.y0;
        this.resizer.e(this.left, this.top, this.right, this.bottom);
    }
}

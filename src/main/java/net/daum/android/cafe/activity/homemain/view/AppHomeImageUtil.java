/*
 * Static helpers that load a local app-home background image into an ImageView with a fade-in.
 * They fall back to a default drawable when the path is an android.resource URI or no file exists
 * there. The two-view variant first copies the current picture to a lower view, so the old
 * background stays visible while the new one fades in over it.
 */
package net.daum.android.cafe.activity.homemain.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.util.FileUtils;
import java.util.function.Consumer;

public final class AppHomeImageUtil {

    public static final int REPEAT_COUNT = 10;

    private AppHomeImageUtil() {
    }

    public static void displayBgLocalImage (String path, ImageView imageView, Consumer<Drawable> consumer) {
        if (needSetDefaultImage(path, imageView)) return;
        // A view not yet laid out, with zero width or height, gets no load. The default-image
        // fallback above has already been applied if needed.
        if (imageView.getWidth() < 1 || imageView.getHeight() < 1) return;
        ImageLoader.loadImage(imageView, path, new ImageLoadOption().fadeIn(new ImageLoadOption().getFadeInMillis()), consumer);
    }

    public static void displayBgLocalImage(String path, ImageView topImageView, ImageView bottomImageView, Consumer<Drawable> consumer) {
        //bottom imageView에 이전 화면 image를 set한다.
        currentDrawableToBottomImageView(topImageView, bottomImageView);
        displayBgLocalImage(path, topImageView, consumer);
    }

    private static void currentDrawableToBottomImageView(ImageView topImageView, ImageView bottomImageView) {
        Drawable currentDrawable = topImageView.getDrawable();
        if (currentDrawable != null) {
            if (currentDrawable instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) currentDrawable;
                // For an animated GIF, only its first frame is copied down, as a still bitmap.
                bottomImageView.setImageBitmap(gifDrawable.getFirstFrame());

            } else {
                bottomImageView.setImageDrawable(currentDrawable);
            }
        }
    }

    private static boolean needSetDefaultImage(String path, ImageView imageView) {
        // path must not be null, because startsWith is called on it.
        boolean isSetDefaultImage = path.startsWith("android.resource") || FileUtils.isExists(path) == false;
        if (isSetDefaultImage) {
            imageView.setImageResource(R.drawable.aos_default_1);
        }
        return isSetDefaultImage;
    }
}

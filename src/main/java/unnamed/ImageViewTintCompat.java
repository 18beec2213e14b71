/*
 * Static one-line pass-throughs to the ImageView methods that read and set the image tint list and
 * the tint mode. Nothing is cached and nothing is checked.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public abstract class ImageViewTintCompat {

    public static ColorStateList getImageTintList(ImageView view) {
        return view.getImageTintList();
    }

    public static PorterDuff.Mode getImageTintMode(ImageView view) {
        return view.getImageTintMode();
    }

    public static void setImageTintList(ImageView view, ColorStateList tintList) {
        view.setImageTintList(tintList);
    }

    public static void setImageTintMode(ImageView view, PorterDuff.Mode tintMode) {
        view.setImageTintMode(tintMode);
    }
}

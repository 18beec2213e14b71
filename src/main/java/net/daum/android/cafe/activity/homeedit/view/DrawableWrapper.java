/*
 * Captures the drawable an ImageView shows when constructed and returns that same reference later
 * from a Serializable holder.
 */
package net.daum.android.cafe.activity.homeedit.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.Serializable;

public class DrawableWrapper implements Serializable {

    private Drawable drawable;

    public DrawableWrapper(ImageView imageView) {
        this.drawable = imageView.getDrawable();
    }

    public Drawable getDrawable() {
        return drawable;
    }

}

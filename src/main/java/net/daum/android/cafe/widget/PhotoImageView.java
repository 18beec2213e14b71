package net.daum.android.cafe.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.daum.android.cafe.activity.image.adapter.viewholder.PinchImageView;

/**
 * The older photo viewer's zoomable photo: the image viewer's pinch-zoom view, under the name the
 * web photo view and its generated subclass use.
 */
public class PhotoImageView extends PinchImageView {

    public PhotoImageView(Context context) {
        super(context);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

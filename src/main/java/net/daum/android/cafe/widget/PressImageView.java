/*
 * Image view that shows a half-transparent black color filter over its image while pressed and
 * clears it on release.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PressImageView extends AppCompatImageView {
    public PressImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Darkens the image by half while it is pressed.
    @Override
    public final void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        if (pressed) {
            setColorFilter(Color.argb(128, 0, 0, 0));
        } else {
            // clearColorFilter removes every color filter, and setColorFilter replaced any earlier
            // one on press, so a filter set by other code does not survive a press.
            clearColorFilter();
        }
    }

    public PressImageView(Context context) {
        super(context);
    }

    public PressImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

package net.daum.android.cafe.activity.myfeed.subscribe.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.daum.android.cafe.widget.image.CafeCircleImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Circle image view used for ad items; it adds no behaviour to the base class.
 */
public final class AdCircleImageView extends CafeCircleImageView {
    public static final int $stable = 8;

    public AdCircleImageView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AdCircleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AdCircleImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Bit 2 of defaultsMask means no AttributeSet was passed and bit 4 means no style, so the
     * one-argument form passes 6 and falls back to null and 0.
     */
    public AdCircleImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}

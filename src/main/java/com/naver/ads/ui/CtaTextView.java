/*
 * A call-to-action text view that replaces the first placeholder token in its text with an arrow
 * drawable span, and can paint a translucent background. The constructor reads the background
 * flag, arrow drawable and arrow margins from styled attributes with defaults, applies the
 * background, clears the minimum sizes, and then sets initialized. Any setText that arrives before
 * that (from the super constructor) is shown as plain text and posted again. The arrow is then
 * added once its fields are set.
 */
package com.naver.ads.ui;

import com.naver.gfpsdk.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SwitchRunnable;
import unnamed.DensityUtilsKt;
import unnamed.RatingBadgeSpan;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CtaTextView extends NasTextView {
    /**
     * ARGB black with alpha 0x66, about 40 percent opacity.
     */
    public static final String BACKGROUND_COLOR = "#66000000";
    /**
     * Given in dp and converted to pixels in the constructor when no attribute supplies a margin.
     */
    public static final float DEFAULT_ARROW_MARGIN_LEFT = 0.0f;
    public static final float DEFAULT_ARROW_MARGIN_RIGHT = 4.0f;

    public static final Companion Companion = new Companion(null);
    /**
     * Matches the literal token %%GT_IMG%%, 10 characters long.
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\%\\%GT_IMG\\%\\%");
    public final boolean backgroundEnabled;
    public final int arrowDrawableRes;
    public final float arrowMarginLeft;
    public final float arrowMarginRight;
    /**
     * The re-post queued during construction, kept so the first later setText can cancel it.
     */
    public Runnable mPendingSetText;
    /**
     * False while the super constructor runs. At that point the arrow fields still hold zero,
     * which is why setText defers its span work.
     */
    public boolean initialized;

    public CtaTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Bit 2 replaces the attributes with null and bit 4 replaces the style with 0. Example: mask 6
     * reduces the call to (context, null, 0).
     */
    public CtaTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public CtaTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CtaTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CtaTextView);
        // Defaults to true, so the background shows unless the attribute turns it off.
        boolean z = typedArrayObtainStyledAttributes.getBoolean(R.styleable.CtaTextView_naver__ads__show_background, true);
        this.backgroundEnabled = z;
        this.arrowDrawableRes = typedArrayObtainStyledAttributes.getResourceId(R.styleable.CtaTextView_naver__ads__arrow_drawable, R.drawable.naver__ads__cta_arrow);
        this.arrowMarginLeft = typedArrayObtainStyledAttributes.getDimension(R.styleable.CtaTextView_naver__ads__arrow_marginLeft, DensityUtilsKt.dpToPixelsAsFloat(context, DEFAULT_ARROW_MARGIN_LEFT));
        this.arrowMarginRight = typedArrayObtainStyledAttributes.getDimension(R.styleable.CtaTextView_naver__ads__arrow_marginRight, DensityUtilsKt.dpToPixelsAsFloat(context, DEFAULT_ARROW_MARGIN_RIGHT));
        typedArrayObtainStyledAttributes.recycle();
        showBackground(z);
        // Zeroing the minimum sizes overrides any minimums from the superclass or theme, so the
        // view can shrink to its content.
        setMinWidth(0);
        setMinHeight(0);
        this.initialized = true;
    }

    public static final void setTextOnView(CtaTextView this$0, CharSequence charSequence, TextView.BufferType bufferType) {
        this$0.setText(charSequence, bufferType);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (!this.initialized) {
            // Called from the super constructor; apply again once the view is set up.
            super.setText(text, type);
            this.mPendingSetText = new SwitchRunnable(this, 3, text, type);
            post(this.mPendingSetText);
            return;
        }
        // Any setText after construction supersedes the queued re-apply, so a newer text is not
        // overwritten by the constructor-time one.
        removeCallbacks(this.mPendingSetText);
        this.mPendingSetText = null;
        if (text != null) {
            // Replace the image placeholder with the arrow span.
            Matcher matcher = PLACEHOLDER_PATTERN.matcher(text);
            // Only the first match is replaced; any later placeholders stay as literal text.
            if (matcher.find()) {
                String strGroup = matcher.group();
                SpannableString spannableString = new SpannableString(text);
                // The span covers exactly the token. Example: "Install %%GT_IMG%%" puts it on
                // characters 8 to 18. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge stays outside the span.
                spannableString.setSpan(new RatingBadgeSpan(getContext(), this.arrowDrawableRes, null, null, this.arrowMarginLeft, this.arrowMarginRight, 12, null), matcher.start(), matcher.start() + strGroup.length(), 33);
                text = spannableString;
            }
        }
        super.setText(text, type);
    }

    public final void showBackground(boolean backgroundEnabled) {
        // Passing false sets a null background, which removes any earlier one.
        setBackground(backgroundEnabled ? new PaintDrawable(Color.parseColor(BACKGROUND_COLOR)) : null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static void annotations() {
        }
    }
}

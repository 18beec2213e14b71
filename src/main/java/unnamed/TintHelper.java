/*
 * Adds tick-mark support to a seek bar helper. loadFromAttributes reads the thumb, the tick-mark
 * drawable and its tint list and mode from the AppCompatSeekBar styleable. applyTickMarkTint
 * applies any tint to a mutated wrap of the drawable, and drawTickMarks paints the mark at evenly
 * spaced steps. The drawable and tint fields persist between calls, so a stored tint applies to
 * whatever drawable is current.
 */
package unnamed;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.annotation.StyleableRes;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class TintHelper extends SeekBarHelper {
    public Drawable tickMarkDrawable;
    /**
     * These flags record whether a tint or mode was read at all, so an absent attribute leaves the
     * drawable's own tint untouched.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;
    public final TintedSeekBar seekBar;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;

    public TintHelper(TintedSeekBar tintedSeekBar) {
        super(tintedSeekBar);
        this.seekBar = tintedSeekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int styleId) {
        super.loadFromAttributes(attrs, styleId);
        TintedSeekBar tintedSeekBar = this.seekBar;
        Context context = tintedSeekBar.getContext();
        int[] iArr = StyleableRes.AppCompatSeekBar;
        TypedArrayHelper obtainStyledAttributes = TypedArrayHelper.obtainStyledAttributes(context, attrs, iArr, styleId, 0);
        ViewCompat.saveAttributeDataForStyleable(tintedSeekBar, tintedSeekBar.getContext(), iArr, attrs, obtainStyledAttributes.getWrappedTypeArray(), styleId, 0);
        Drawable drawableIfKnown = obtainStyledAttributes.getDrawableIfKnown(StyleableRes.AppCompatSeekBar_android_thumb);
        if (drawableIfKnown != null) {
            tintedSeekBar.setThumb(drawableIfKnown);
        }
        Drawable drawable = obtainStyledAttributes.getDrawable(StyleableRes.AppCompatSeekBar_tickMark);
        Drawable drawable2 = this.tickMarkDrawable;
        // This unhooks the previous tick mark so it no longer invalidates the seek bar.
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.tickMarkDrawable = drawable;
        if (drawable != null) {
            // The new mark takes the seek bar as its callback, along with its layout direction and
            // current state, before tinting.
            drawable.setCallback(tintedSeekBar);
            DrawableCompat.setLayoutDirection(drawable, tintedSeekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(tintedSeekBar.getDrawableState());
            }
            // This uses the tint flags as they stand before this call's tint attributes are read;
            // the second apply below covers those attributes.
            applyTickMarkTint();
        }
        tintedSeekBar.invalidate();
        if (obtainStyledAttributes.hasValue(StyleableRes.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = PorterDuffCompat.parseTintMode(obtainStyledAttributes.getInt(StyleableRes.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (obtainStyledAttributes.hasValue(StyleableRes.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = obtainStyledAttributes.getColorStateList(StyleableRes.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTint = true;
        }
        // The typed array is recycled before the final apply, which needs only the stored fields.
        obtainStyledAttributes.recycle();
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMarkDrawable;
        if (drawable != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            // mutate keeps the tint from spreading to other drawables that share the same constant
            // state; the wrapped drawable replaces the field, so later draws use it.
            this.tickMarkDrawable = DrawableCompat.wrap(drawable.mutate());
            if (this.hasTickMarkTint) {
                DrawableCompat.setTintList(this.tickMarkDrawable, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableCompat.setTintMode(this.tickMarkDrawable, this.tickMarkTintMode);
            }
            // This copies the seek bar's current drawable state to the tinted drawable so a
            // state-dependent tint shows the matching color.
            if (this.tickMarkDrawable.isStateful()) {
                this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMarkDrawable != null) {
            int max = this.seekBar.getMax();
            // A max of 0 or 1 draws no marks.
            if (max > 1) {
                int intrinsicWidth = this.tickMarkDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.tickMarkDrawable.getIntrinsicHeight();
                int i = 1;
                // Bounds are centered on the origin from half the intrinsic size, and a negative
                // intrinsic size falls back to 1, so an 8 by 8 mark gets bounds (-4, -4, 4, 4).
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.tickMarkDrawable.setBounds(-i2, -i, i2, i);
                // Spacing is the padded width over max: a width of 300 with padding of 10 on each
                // side and a max of 4 gives 70, so five marks are drawn at x = 10, 80, 150, 220
                // and 290, centered vertically.
                float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight()) / ((float) max);
                int save = canvas.save();
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                for (int i3 = 0; i3 <= max; i3++) {
                    this.tickMarkDrawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}

/*
 * SeekBar that hands an extra drawable to a TintHelper. The constructors chain to the
 * three-argument one, which defaults to the seekBarStyle attribute. That constructor checks the
 * theme, then creates the helper and loads its attributes. Drawing, state changes and state jumps
 * are forwarded to the helper's drawable after the SeekBar's own handling.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class TintedSeekBar extends SeekBar {
    public final TintHelper tintHelper;

    public TintedSeekBar(Context context) {
        this(context, null);
    }

    public TintedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public TintedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        // The helper is built only after super returns, because it wraps this fully constructed
        // view. loadFromAttributes needs the helper to exist.
        this.tintHelper = new TintHelper(this);
        this.tintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable progressDrawable = this.tintHelper.drawable;
        if (progressDrawable != null) {
            // Skips the drawable's state animation, as the superclass does for its own drawables.
            progressDrawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after the SeekBar, so its drawable is painted on top of the track and
        // thumb.
        this.tintHelper.draw(canvas);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        TintHelper tintHelper2 = this.tintHelper;
        View hostView = tintHelper2.view;
        Drawable progressDrawable = tintHelper2.drawable;
        // setState returns true only when the drawable's appearance changed, so invalidation
        // happens only when a redraw is needed.
        if (progressDrawable != null && progressDrawable.isStateful() && progressDrawable.setState(hostView.getDrawableState())) {
            hostView.invalidateDrawable(progressDrawable);
        }
    }
}

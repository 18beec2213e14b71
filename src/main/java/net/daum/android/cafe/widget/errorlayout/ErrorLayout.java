/*
 * A full-area error panel starts hidden and, when shown, swaps in content built by an
 * ErrorLayoutType and centers it. The constructor takes the background from XML attributes. The
 * static factory instead builds the panel in code with a fixed height and a color background, and
 * returns it already shown. Clicks that reach the panel as a listener go to whatever button
 * listener is set at click time, so that listener may be attached before or after show.
 */
package net.daum.android.cafe.widget.errorlayout;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.daum.android.cafe.extension.ViewKt;

import androidx.core.content.ContextCompat;

public final class ErrorLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Holds the factory behind the static newInstance; it has no state of its own.
     */
    public static final ErrorLayoutCompanion Companion = new ErrorLayoutCompanion();

    /**
     * The view currently added by show, kept so the next show can remove it before adding the
     * replacement.
     */
    public View contentView;

    public View.OnClickListener buttonClickListener;

    /**
     * Last type passed to show; hide does not clear it, so getType still reports it while the
     * panel is gone.
     */
    public ErrorLayoutType type;

    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayoutType getType() {
        return type;
    }

    public ErrorLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ErrorLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        // When built in code, attr is null, so both ids fall back to their defaults and the
        // background becomes the bg_1_white color.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ErrorLayout);
        int bgRes = typedArray.getResourceId(R.styleable.ErrorLayout_bgRes, R.color.bg_1_white);
        int bgDrawableRes = typedArray.getResourceId(R.styleable.ErrorLayout_bgDrawableRes, 0);
        typedArray.recycle();

        // a drawable background takes precedence over the color resource
        if (bgDrawableRes != 0) {
            setBackgroundResource(bgDrawableRes);
        } else {
            setBackgroundColor(ContextCompat.getColor(context, bgRes));
        }

        // Starts hidden; nothing appears until show is called.
        ViewKt.setGone(this);
    }

    public static final ErrorLayout newInstance(Context context, int bgColorRes, int height, ErrorLayoutType errorLayoutType, View.OnClickListener onClickListener) {
        return Companion.newInstance(context, bgColorRes, height, errorLayoutType, onClickListener);
    }

    public void hide() {
        ViewKt.setGone(this);
    }

    @Override
    public void onClick(View button) {
        if (buttonClickListener != null) {
            buttonClickListener.onClick(button);
        }
    }

    public final void setOnButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void show(ErrorLayoutType type) {
        this.type = type;
        if (contentView != null) {
            removeView(contentView);
        }

        // The type receives this layout, which is also a View.OnClickListener that forwards to
        // buttonClickListener.
        contentView = type.createContent(getContext(), this);

        // Full width, wrapped height and centered both ways, so the content sits in the middle
        // whatever height the panel has.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (contentView != null) {
            contentView.setLayoutParams(lp);
        }

        addView(contentView);
        ViewKt.setVisible(this);
    }

    public static final class ErrorLayoutCompanion {
        public ErrorLayout newInstance(Context context, int bgColorRes, int height, ErrorLayoutType errorLayoutType, OnClickListener onClickListener) {
            final ErrorLayout errorLayout = new ErrorLayout(context);
            // Set after construction, so this color replaces the attribute default applied by the
            // constructor.
            errorLayout.setBackgroundColor(ContextCompat.getColor(context, bgColorRes));

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            errorLayout.setLayoutParams(lp);
            // The panel is visible on return; setting the listener afterwards still works because
            // onClick reads the field on each click.
            errorLayout.show(errorLayoutType);
            errorLayout.setOnButtonClickListener(onClickListener);

            return errorLayout;
        }
    }
}

/*
 * Frame layout inflated from an ads layout that holds a content container and a close button.
 * Content views replace each other in the container, and a click on the button runs the listener
 * given to setCloseListener. getCloseButtonRect places the button inside given bounds by its
 * gravity and size, so callers can check whether it fits.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class CloseableFrameLayout extends FrameLayout {
    public CloseListener closeListener;
    public final FrameLayout contentContainer;
    public final ImageView closeButton;

    public final void addContentView(View view) {
        // Clears the previous content first, so each added view replaces the last one and fills
        // the container (-1 is MATCH_PARENT).
        removeAllContentViews();
        contentContainer.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void removeAllContentViews() {
        contentContainer.removeAllViews();
    }

    public final void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    /**
     * With no listener set, a click does nothing. A set listener must be a DefaultCloseListener,
     * because it is cast before execute is called.
     */
    public static final void onCloseClicked(CloseableFrameLayout layout, View view) {
        CloseListener listener = layout.closeListener;
        if (listener != null) {
            ((DefaultCloseListener) listener).execute();
        }
    }

    public CloseableFrameLayout(Context context) {
        super(context);
        // Inflates into this view, so the ids looked up below resolve among the inflated children.
        View.inflate(context, AdLayouts.naver__ads__mraid_closeable_view, this);
        View contentView = findViewById(AdViewIds.content_container);
        contentContainer = (FrameLayout) contentView;
        View buttonView = findViewById(AdViewIds.close_button);
        closeButton = (ImageView) buttonView;
        closeButton.setOnClickListener(view -> onCloseClicked(this, view));
    }

    public final Rect getCloseButtonRect(Rect bounds) {
        Rect closeButtonRect = new Rect();
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        // Uses the layout params' gravity, width and height rather than measured sizes, so the
        // result does not depend on a layout pass having run.
        Gravity.apply(params.gravity, params.width, params.height, bounds, closeButtonRect);
        return closeButtonRect;
    }

    /**
     * True only when the placed button rect lies fully inside bounds, e.g. a 50x50 button does not
     * fit in bounds 40 pixels wide.
     */
    public final boolean isCloseButtonContained(Rect bounds) {
        Rect closeButtonRect = getCloseButtonRect(bounds);
        return bounds.contains(closeButtonRect);
    }
}

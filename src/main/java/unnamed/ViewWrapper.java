package unnamed;

import android.graphics.Canvas;
import android.view.View;

/** Hooks into a wrapped view's measure and draw passes; every hook is a no-op by default. */
public abstract class ViewWrapper {
    /**
     * The wrapped view is fixed at construction; subclasses read it but cannot replace it.
     */
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    /**
     * Subclasses override only the passes they need; the base does nothing so skipping a call is
     * harmless.
     */
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // no-op: optional
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // no-op: optional
    }

    public void draw(Canvas canvas) {
        // no-op: optional
    }

    public void dispatchDraw(Canvas canvas) {
        // no-op: optional
    }
}

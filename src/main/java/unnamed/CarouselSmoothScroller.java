/*
 * Smooth scroller for a CarouselLayoutManager. It takes the scroll direction from the layout
 * manager and computes how far a target view must move along the carousel's one scroll axis. That
 * distance is b_3 minus the value n returns for the view's position and m(position), and the other
 * axis always gets 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends androidx.recyclerview.widget.m0 {

    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return this.layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        // Returns 0 when h is null or the carousel scrolls vertically, so only the horizontal axis
        // moves here.
        if (this.layoutManager.h != null && this.layoutManager.isHorizontal()) {
            int position = this.layoutManager.getPosition(view);
            // The cast truncates toward zero, so a difference of 120.7 becomes 120 and -3.9
            // becomes -3.
            return (int) (this.layoutManager.b_3 - this.layoutManager.n(position, this.layoutManager.m(position)));
        }
        return 0;
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        // Mirror of the horizontal case: the offset is returned only for a vertical carousel with
        // a non-null h.
        if (this.layoutManager.h != null && !this.layoutManager.isHorizontal()) {
            int position = this.layoutManager.getPosition(view);
            return (int) (this.layoutManager.b_3 - this.layoutManager.n(position, this.layoutManager.m(position)));
        }
        return 0;
    }
}

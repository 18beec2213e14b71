/*
 * Animates RecyclerView items by sliding them vertically while fading them. An added item moves to
 * translationY 0 at full opacity, and a removed item slides down by its own height until it is
 * transparent. resetItemState puts an item in the same shifted, transparent pose, which is where
 * animateAdd starts from. Durations, start delays and completion listeners come from
 * ItemMoveAnimator.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public class SlideFadeItemAnimator2 extends ItemMoveAnimator {
    public SlideFadeItemAnimator2() {
    }

    public SlideFadeItemAnimator2(Interpolator interpolator) {
        super();
        // Calling getClass() on the argument throws NullPointerException when the interpolator is
        // null.
        interpolator.getClass();
    }

    @Override
    public final void animateAdd(RecyclerView.ViewHolder holder) {
        holder.getClass();
        ViewPropertyAnimator animate = holder.itemView.animate();
        animate.translationY(0.0f);
        animate.alpha(1.0f);
        animate.setDuration(getAddDuration());
        animate.setInterpolator(animate.getInterpolator());
        animate.setListener(new ItemMoveAnimator.AddAnimationListener(holder));
        animate.setStartDelay(getAddDelay(holder));
        animate.start();
    }

    @Override
    public final void animateRemove(RecyclerView.ViewHolder holder) {
        holder.getClass();
        ViewPropertyAnimator animate = holder.itemView.animate();
        View view = holder.itemView;
        view.getClass();
        // For example, a 48-pixel-tall item ends at translationY 48 and alpha 0, one full height
        // below its resting place.
        animate.translationY((float) view.getHeight());
        animate.alpha(0.0f);
        animate.setDuration(getRemoveDuration());
        animate.setInterpolator(animate.getInterpolator());
        animate.setListener(new ItemMoveAnimator.RemoveAnimationListener(holder));
        animate.setStartDelay(getRemoveDelay(holder));
        animate.start();
    }

    @Override
    public final void resetItemState(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.getClass();
        View view2 = holder.itemView;
        view2.getClass();
        // The offset equals the item's own height, so an added item starts exactly where a removed
        // item ends.
        view.setTranslationY((float) view2.getHeight());
        View view3 = holder.itemView;
        view3.getClass();
        view3.setAlpha(0.0f);
    }
}

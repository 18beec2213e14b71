/*
 * Animates RecyclerView items by sliding and fading them: added items start a quarter of their
 * height up and fully transparent, then move into place while fading in. Removed items move up a
 * quarter of their height while fading out. preAnimateAdd sets the starting state that animateAdd
 * then animates from, and durations and per-holder delays come from the superclass.
 */
package unnamed;

import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public class SlideFadeItemAnimator extends ItemMoveAnimator {

    public SlideFadeItemAnimator() {
    }

    // The interpolator is accepted but not passed on.
    public SlideFadeItemAnimator(Interpolator interpolator) {
        super();
    }

    @Override
    public final void animateAdd(final RecyclerView.ViewHolder holder) {

        ViewPropertyAnimator animation = holder.itemView.animate();
        animation.translationY(0f).alpha(1.f);
        animation.setDuration(getAddDuration());
        // Sets the animator's own current interpolator back on it, so the interpolator stays
        // unchanged.
        animation.setInterpolator(animation.getInterpolator());
        animation.setListener(new AddAnimationListener(holder));
        animation.setStartDelay(getAddDelay(holder));
        animation.start();
    }

    @Override
    public final void animateRemove(final RecyclerView.ViewHolder holder) {

        ViewPropertyAnimator animation = holder.itemView.animate();
        animation.translationY(-.25f * holder.itemView.getHeight()).alpha(0f);
        animation.setDuration(getRemoveDuration());
        animation.setInterpolator(animation.getInterpolator());
        animation.setListener(new RemoveAnimationListener(holder));
        animation.setStartDelay(getRemoveDelay(holder));
        animation.start();
    }

    @Override
    public final void preAnimateAdd(RecyclerView.ViewHolder holder) {

        holder.itemView.setTranslationY(-.25f * holder.itemView.getHeight());
        holder.itemView.setAlpha(0f);
    }

}

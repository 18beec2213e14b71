/*
 * Listens to a BottomAppBar animation. When the animation ends it sets the bar's W0 to null. Start
 * and end both read BottomAppBar.s1 and discard the value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimationListener(BottomAppBar bar) {
        super();
        bottomAppBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int ignored = BottomAppBar.s1;
        // Cleared only on end, so W0 still holds its value while the animation runs.
        bottomAppBar.W0 = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        int ignored = BottomAppBar.s1;
    }
}

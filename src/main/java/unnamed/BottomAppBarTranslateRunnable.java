/*
 * Deferred task that moves an ActionMenuView sideways by the translation that the BottomAppBar
 * computes from the offset and alignment flag captured at construction.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarTranslateRunnable implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int translationOffset;
    public final boolean animateAlignment;

    public BottomAppBarTranslateRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int translationOffset, boolean animateAlignment) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.translationOffset = translationOffset;
        this.animateAlignment = animateAlignment;
    }

    @Override
    public void run() {
        ActionMenuView view = this.actionMenuView;
        // z works out the X translation from the view, the offset and the flag. setTranslationX
        // replaces any earlier translation instead of adding to it.
        view.setTranslationX(this.bottomAppBar.z(view, this.translationOffset, this.animateAlignment));
    }
}

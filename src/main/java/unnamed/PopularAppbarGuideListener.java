/*
 * Animation listener that hides the app bar guide button wrapper in the given
 * PopularMainFragment's binding when its animation ends.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.View;

import cafe.app.core.base.view.animation.SimpleAnimationListener;

import net.daum.android.cafe.activity.popular.view.PopularMainFragment;

public final class PopularAppbarGuideListener
extends SimpleAnimationListener {
    public final PopularMainFragment fragment;

    public PopularAppbarGuideListener(PopularMainFragment popularMainFragment) {
        this.fragment =popularMainFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        this.fragment.getBinding().fragmentPopularAppbarGuideBtnWrapper.setVisibility(View.GONE);
    }
}

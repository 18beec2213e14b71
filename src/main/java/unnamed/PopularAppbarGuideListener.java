package unnamed;

import android.view.animation.Animation;

import net.daum.android.cafe.activity.popular.view.PopularMainFragment;

public final class PopularAppbarGuideListener
extends AnimationListenerAdapter {
    public final PopularMainFragment fragment;

    public PopularAppbarGuideListener(PopularMainFragment popularMainFragment) {
        this.fragment =popularMainFragment;
    }

    /**
     * When the animation ends, the guide button wrapper is removed from layout; 8 is View.GONE.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        this.fragment.getBinding7().fragmentPopularAppbarGuideBtnWrapper.setVisibility(8);
    }
}

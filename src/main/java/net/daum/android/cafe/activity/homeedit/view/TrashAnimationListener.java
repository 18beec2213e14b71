package net.daum.android.cafe.activity.homeedit.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Drives TrashView's selection animation: the animated value runs 0 to 1 on selecting and 1 to 0
 * on deselecting; the trash grows from its collapsed to its expanded height and the lid lifts by
 * headOffset and tilts open.
 */
final class TrashAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    private final TrashView trashView;

    TrashAnimationListener(TrashView trashView) {
        this.trashView = trashView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = trashView.getLayoutParams();
        if (params != null) {
            params.height = trashView.collapsedHeight + (int) (trashView.expandedHeightDiff * value);
            trashView.setLayoutParams(params);
        }
        trashView.trashHead.setTranslationY(-trashView.headOffset * value);
        trashView.trashHead.setRotation(-15f * value);
    }
}

/*
 * Full-screen view that draws a seasonal falling effect. A DownloadCallback animator is built from
 * this view, a drawable source chosen by the home animation setting, a per-setting count and the
 * screen density. It is created by the three-argument constructor or by the first onResume, and it
 * is paused and resumed along with the view. present receives a list of drawables, stores it and
 * posts an InvalidateRunnable to a main-looper handler. onDraw then draws each element of the
 * stored list.
 */
package net.daum.android.cafe.season.event.fall;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import ma.DownloadCallback;
import ma.LatestPostCommentClick;

import na.CafeFlow;
import na.CherryBlossom;
import na.LatestPostClick;
import na.LatestPostOpenComments;

import net.daum.android.cafe.activity.cafe.articlelist.InvalidateRunnable;
import net.daum.android.cafe.util.DensityUtil;
import net.daum.android.cafe.util.setting.SettingManager;

public class FallingEffectView extends View implements LatestPostCommentClick {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public List effects = null;

    public DownloadCallback animator;

    public static final int EFFECT_NONE = 0;

    public FallingEffectView(final Context context) {
        super(context);
    }

    public FallingEffectView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor builds the animator; the one- and two-argument constructors leave it
     * null until onResume creates it.
     */
    public FallingEffectView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        animator = getFallingAnimator();
    }

    private DownloadCallback getFallingAnimator() {
        float density = DensityUtil.getDensity(getContext());
        // "leaves", "cherry_blossoms" and "snows" each pick their own drawable source and count.
        // Any other value falls back to CafeFlow with a count of 1. The setting is read again for
        // each comparison.
        if (SettingManager.getHomeAnimationEffectSync().equals("leaves"))
            return new DownloadCallback(this, new LatestPostOpenComments(getResources()), 5, density);
        else if (SettingManager.getHomeAnimationEffectSync().equals("cherry_blossoms"))
            return new DownloadCallback(this, new CherryBlossom(getResources()), 12, density);
        else if (SettingManager.getHomeAnimationEffectSync().equals("snows"))
            return new DownloadCallback(this, new CafeFlow(getResources()), 20, density);
        else
            return new DownloadCallback(this, new CafeFlow(getResources()), 1, density);
    }

    /**
     * Returns the full display size from DisplayMetrics, not this view's own measured width and
     * height.
     */
    @Override
    public int getDisplayHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getDisplayWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until present has supplied a list, nothing is drawn beyond super.onDraw.
        if (effects == null) {
            return;
        }

        // The raw list is cast to LatestPostClick elements. They draw in list order, so later
        // elements paint over earlier ones.
        for (LatestPostClick draw : (List<LatestPostClick>) effects) {

            draw.draw(canvas);
        }
    }

    @Override
    public void onPause() {
        // A view built with a shorter constructor has no animator before onResume, so pausing
        // before then does nothing.
        if (animator == null) {
            return;
        }

        animator.pause();
    }

    @Override
    public void onResume() {
        // Creating the animator here also picks up the setting as it stands at this moment.
        if (animator == null) {
            animator = getFallingAnimator();
        }

        animator.resume();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE pauses the animator; INVISIBLE leaves it running, and becoming VISIBLE again
        // does not resume it here.
        if (visibility == View.GONE) {
            onPause();
        }
    }

    @Override
    public void present(List<LatestPostClick> effects) {
        this.effects = effects;
        // Posting to the main-looper handler makes InvalidateRunnable run on the main thread
        // whatever thread calls present. effects is replaced before the post.
        InvalidateRunnable postRunnable = new InvalidateRunnable(this, 22);
        handler.post(postRunnable);
    }
}

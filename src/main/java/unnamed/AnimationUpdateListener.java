/*
 * Dispatches each frame of a ValueAnimator to one of several update routines chosen by kind, and
 * casts target and extra to whatever that routine expects. The second constructor fixes kind at 3
 * for a view and its ShadowSettings background. Any kind not matched by a case, whether negative
 * or above 6, reaches the default routine. A mismatch between kind and the stored objects shows up
 * as ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.InterstitialCloseButton;

import java.util.Iterator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener{

  public final int kind;
  public final Object target;
  public final Object extra;

  public AnimationUpdateListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
  }


  public AnimationUpdateListener(View v, ShadowSettings materialShapeDrawable){
    kind = 3;
    this.extra = materialShapeDrawable;
    this.target = v;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation){
    switch(kind){
        case 0: {
            AppBarLayout appBarLayout = (AppBarLayout) this.target;
            ShadowSettings shadowDrawable = (ShadowSettings) this.extra;
            int i = AppBarLayout.B0;
            float floatValue = (Float) animation.getAnimatedValue();
            // The animated value must be a Float. It is applied to shadowDrawable, and also to the
            // bar's x0 when that drawable is a ShadowSettings.
            shadowDrawable.setElevation(floatValue);
            Drawable drawable = appBarLayout.x0;
            if (drawable instanceof ShadowSettings) {
                ((ShadowSettings) drawable).setElevation(floatValue);
            }
            Iterator iterator = appBarLayout.r0.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    shadowDrawable.getResolvedTintColor();
                    throw new NullPointerException();
                }
                Failures.fail();
                return;
            }
            // Reached only when r0 is empty. Each s0 listener receives the elevation, the resolved
            // tint, and the elevation divided by z0.
            for (Object listener : appBarLayout.s0) {
                ((AppBarLayout.d) listener).onUpdate(floatValue, shadowDrawable.getResolvedTintColor(), floatValue / appBarLayout.z0);
            }
            return;
        }
        case 1: {
            BoundsAnimationTarget boundsTarget = (BoundsAnimationTarget) this.target;
            Rect rect = (Rect) this.extra;
            BoundsUtil.setBoundsFromRect(boundsTarget.drawable, rect);
            return;
        }
        case 2: {
            InterstitialCloseButton.a((ImageView) this.target, (InterstitialCloseButton) this.extra, animation);
            return;
        }
        case 3: {
            ShadowSettings materialShapeDrawable = (ShadowSettings) this.extra;
            View view = (View) this.target;
            // The interpolation runs against the animation: fraction 0.25 gives 0.75, and fraction
            // 1 gives 0. Alpha is forced to 1 on every frame.
            materialShapeDrawable.setInterpolation(1.0f - animation.getAnimatedFraction());
            view.setBackground(materialShapeDrawable);
            view.setAlpha(1.0f);
            return;
        }
        case 4: {
            ClipShapeHolder clipShapeHolder = (ClipShapeHolder) this.target;
            Rect rect2 = (Rect) this.extra;
            // The animated Integer becomes the right edge of the single Rect held in extra. That
            // Rect is changed in place on each frame before it is set as the clip bounds.
            rect2.right = ((Integer) animation.getAnimatedValue()).intValue();
            clipShapeHolder.host.contentView.setClipBounds(rect2);
            return;
        }
        case 5: {
            ViewAnimationCallback animationCallback = (ViewAnimationCallback) this.target;
            View view2 = (View) this.extra;
            // The target must also implement ViewUpdateCallback, or this cast throws.
            ViewUpdateCallback updateCallback = (ViewUpdateCallback) animationCallback;
            updateCallback.onAnimationUpdate(view2);
            return;
        }
        case 6: {
            com.naver.gfpsdk.internal.mediation.nda.k.a(
                    (com.naver.gfpsdk.internal.mediation.nda.k) this.target,
                    (RecyclerView) this.extra,
                    animation);
            return;
        }
        default: {
            com.naver.gfpsdk.internal.mediation.nda.k2.a(
                    (com.naver.gfpsdk.internal.mediation.nda.k2) this.target,
                    (ValueAnimator) this.extra,
                    animation);
            return;
        }
    }
  }

}

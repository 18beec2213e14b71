/*
 * Adapts platform WindowInsetsAnimation callbacks to a
 * WindowInsetsAnimationCompat.InsetsAnimationCallback. animationMap gives each platform animation
 * one compat wrapper. The wrapper is created the first time the animation is seen and removed in
 * onEnd, so onPrepare, onStart, onProgress and onEnd all hand the callback the same compat object.
 * onProgress reuses a single list across frames and passes the callback an unmodifiable view of
 * it.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {

    public final WindowInsetsAnimationCompat.InsetsAnimationCallback callback;
    public final HashMap<WindowInsetsAnimation, WindowInsetsAnimationCompat> animationMap = new HashMap<>();
    public List<WindowInsetsAnimationCompat> animations;
    public ArrayList<WindowInsetsAnimationCompat> animationList;

    public InsetsAnimationCallbackWrapper(WindowInsetsAnimationCompat.InsetsAnimationCallback callback) {
        super(callback.getDispatchMode());
        this.callback = callback;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        this.callback.onPrepare(toCompatAnimation(animation));
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        return this.callback.onStart(toCompatAnimation(animation), WindowInsetsAnimationCompat.AnimationBounds.toBoundsCompat(bounds)).toBounds();
    }

    public WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> runningAnimations) {
        ArrayList<WindowInsetsAnimationCompat> arrayList = this.animationList;
        if (arrayList == null) {
            // The unmodifiable view wraps the same list. Clearing and refilling animationList on
            // later frames therefore shows through animations without a new allocation.
            this.animations = Collections.unmodifiableList(this.animationList = new ArrayList<>(runningAnimations.size()));
        } else {
            arrayList.clear();
        }
        // Walks the list from last to first, so the compat list is reversed: running [a, b, c] is
        // delivered as [c', b', a'].
        for (int i = runningAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation platformAnimation = runningAnimations.get(i);
            WindowInsetsAnimationCompat compatAnimation = toCompatAnimation(platformAnimation);
            // The platform fraction is written into the cached compat object on every frame.
            compatAnimation.setFraction(platformAnimation.getFraction());
            this.animationList.add(compatAnimation);
        }
        return this.callback.onProgress(WindowInsetsCompat.toWindowInsetsCompat(windowInsets), this.animations).toWindowInsets();
    }

    public void onEnd(WindowInsetsAnimation animation) {
        this.callback.onEnd(toCompatAnimation(animation));
        // The callback runs before the removal, so toCompatAnimation still returns the cached
        // wrapper during onEnd. Any later lookup for this animation creates a fresh wrapper.
        this.animationMap.remove(animation);
    }

    public final WindowInsetsAnimationCompat toCompatAnimation(WindowInsetsAnimation animation) {
        WindowInsetsAnimationCompat compatAnimation = (WindowInsetsAnimationCompat) this.animationMap.get(animation);
        if (compatAnimation != null) {
            return compatAnimation;
        }
        // Built with 0, null and 0L, then its impl is replaced with a PlatformAnimationImpl around
        // the platform animation.
        WindowInsetsAnimationCompat compatAnimation2 = new WindowInsetsAnimationCompat(0, null, 0L);
        compatAnimation2.impl = new PlatformAnimationImpl(animation);
        this.animationMap.put(animation, compatAnimation2);
        return compatAnimation2;
    }
}

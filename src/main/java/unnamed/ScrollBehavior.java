/*
 * Interface whose default methods delegate to a shared defaults object: the scroll distance for an
 * item by offset, size and container size, and a deprecated animation spec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public interface ScrollBehavior {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this
     * defaults instance.
     */
    ScrollBehaviorDefaults Companion = ScrollBehaviorDefaults.INSTANCE;

    @Deprecation(message = "Animation spec customization is no longer supported.")
    static void getScrollAnimationSpec$annotations() {
    }

    default float calculateScrollDistance(float offset, float size, float containerSize) {
        return Companion.defaultCalculateScrollDistance$foundation(offset, size, containerSize);
    }

    @Deprecation(message = "Animation spec customization is no longer supported.")
    default AnimationSpec getScrollAnimationSpec() {
        return Companion.getDefaultScrollAnimationSpec$foundation();
    }
}

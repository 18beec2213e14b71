/*
 * Packs two property sets into one long: the low 50 bits hold the primitive set and the bits from
 * 50 up hold the object set.
 */
package unnamed;

import androidx.compose.foundation.style.StyleAnimations;

public abstract class AnimationSetUtils {

    public static final boolean isNullOrEmpty(StyleAnimations styleAnimations) {
        return (styleAnimations == null) || styleAnimations.isEmpty();
    }

    public static final long toPrimitivesSet(long animationSet) {
        return animationSet & 0x3ffffffffffffL;
    }

    public static final int toObjectsSet(long animationSet) {
        return (int) (animationSet >> 50);
    }

    /**
     * Example: primitives 5 and objects 3 give 5 | (3 << 50). Primitives must fit in the low 50
     * bits or they mix with the object bits.
     */
    public static final long propertySetsToAnimationSet(long primitives, int objects) {
        return primitives | ((long) objects) << 50;
    }
}

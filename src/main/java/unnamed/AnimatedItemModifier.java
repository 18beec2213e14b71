/*
 * Implements the lazy item modifier scope. animateItem wraps a modifier in an AnimateItemElement,
 * and the fillParentMax methods chain FillParentSizeElement nodes that hold references to two
 * shared int states. setMaxSize writes those states, so one call updates the width and height seen
 * by every element built here.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class AnimatedItemModifier implements LazyItemModifierScope {
    public static final int $stable = 0;
    /**
     * Both states start at Integer.MAX_VALUE and keep that value until setMaxSize supplies real
     * bounds.
     */
    public final IntValueState maxWidthState = SnapshotStateFactory.mutableIntStateOf(Integer.MAX_VALUE);
    public final IntValueState maxHeightState = SnapshotStateFactory.mutableIntStateOf(Integer.MAX_VALUE);

    @Override
    public Modifier animateItem(Modifier modifier2, FiniteAnimationSpec animationSpec2, FiniteAnimationSpec animationSpec22, FiniteAnimationSpec animationSpec23) {
        // With all three specs null there is nothing to animate, so the modifier comes back
        // unchanged and no element is chained.
        if (animationSpec2 == null && animationSpec22 == null && animationSpec23 == null) {
            return modifier2;
        }
        return modifier2.then(new AnimateItemElement(animationSpec2, animationSpec22, animationSpec23));
    }


    @Override
    public Modifier fillParentMaxHeight(Modifier modifier2, float f) {
        // The width state is null here, so only the height state is attached to the element.
        return modifier2.then(new FillParentSizeElement(f, null, this.maxHeightState, "fillParentMaxHeight", 2, null));
    }


    @Override
    public Modifier fillParentMaxSize(Modifier modifier2, float f) {
        return modifier2.then(new FillParentSizeElement(f, this.maxWidthState, this.maxHeightState, "fillParentMaxSize"));
    }


    @Override
    public Modifier fillParentMaxWidth(Modifier modifier2, float f) {
        // The height state is null here, so only the width state is attached to the element.
        return modifier2.then(new FillParentSizeElement(f, this.maxWidthState, null, "fillParentMaxWidth", 4, null));
    }

    /**
     * Updates both shared states in one call, so width and height change together.
     */
    public final void setMaxSize(int width, int height) {
        this.maxWidthState.setIntValue(width);
        this.maxHeightState.setIntValue(height);
    }
}

/*
 * Runtime form of a Lottie trim-path shape. The constructor turns the model's start, end and
 * offset values into keyframe animations and registers them on the layer, which drives their
 * progress, then listens to all three. Any change in one of them is relayed to every listener
 * added through addListener. The getters hand the animations to the code that applies the trim.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public class ShapeTrimPathContent implements TreeNode2, ValueChangeListener {
    public final String name;
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;
    /**
     * Listeners notified on each value change; duplicates are kept and each entry is notified.
     */
    public final ArrayList<ValueChangeListener> listeners = new ArrayList();

    @Override
    public void setContents(List<TreeNode2> contentsBefore, List<TreeNode2> contentsAfter) {
    }

    public ShapeTrimPathContent(com.airbnb.lottie.model.layer.BaseLayer layer, ShapeTrimPath shapeTrimPath) {
        this.name = shapeTrimPath.getName();
        this.hidden = shapeTrimPath.isHidden();
        this.type = shapeTrimPath.getType();
        this.startAnimation = shapeTrimPath.getStart().createAnimation();
        this.endAnimation = shapeTrimPath.getEnd().createAnimation();
        this.offsetAnimation = shapeTrimPath.getOffset().createAnimation();
        layer.addAnimation(this.startAnimation);
        layer.addAnimation(this.endAnimation);
        layer.addAnimation(this.offsetAnimation);
        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
    }

    public final void addListener(ValueChangeListener valueChangeListener) {
        this.listeners.add(valueChangeListener);
    }

    @Override
    public void onValueChanged() {
        // The loop indexes the live list, so a listener added during notification is also called
        // in the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    public BaseAnimation getStart() {
        return this.startAnimation;
    }

    public BaseAnimation getEnd() {
        return this.endAnimation;
    }

    public BaseAnimation getOffset() {
        return this.offsetAnimation;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}

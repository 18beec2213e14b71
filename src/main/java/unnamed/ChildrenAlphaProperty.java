/*
 * Animatable property that sets the alpha of each child of a ViewGroup and remembers the value in
 * a view tag.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class<Float> cls, String str) {
        super(cls, str);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(MaterialIds.mtrl_internal_children_alpha_tag);
        // A view never set through this property reads as fully opaque, 1.0.
        return Float.valueOf(f != null ? f.floatValue() : 1.0f);
    }

    @Override
    public void set(ViewGroup viewGroup, Float f) {
        float floatValue = f.floatValue();
        // The value is kept as a tag so get() can read it back.
        viewGroup.setTag(MaterialIds.mtrl_internal_children_alpha_tag, f);
        // Only children present now are changed; a child added later keeps its own alpha.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}

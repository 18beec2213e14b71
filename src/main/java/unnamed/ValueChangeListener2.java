/*
 * Reacts to a value change according to kind. Kinds 0 to 2 set dirty on a ValueHolder target; any
 * other kind casts the target to BaseLayer and syncs its x flag with whether s reports exactly
 * 1.0.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ValueChangeListener2 implements ValueChangeListener {
    public final int kind;
    public final Object target;

    public ValueChangeListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChanged() {
        switch (this.kind) {
            case 0, 1, 2 -> ((ValueHolder) this.target).dirty = true;
            default -> {
                BaseLayer b2 = (BaseLayer) this.target;
                boolean visible = b2.s.getFloatValue() == 1.0f;
                // invalidateSelf on p runs only when x actually changes.
                if (visible != b2.x) {
                    b2.x = visible;
                    b2.p.invalidateSelf();
                }
            }
        }
    }
}

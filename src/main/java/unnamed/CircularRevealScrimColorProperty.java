/*
 * Exposes a CircularRevealView's scrim color as an Integer android.util.Property named
 * circularRevealScrimColor. Code that accepts a Property can then read it through get and write it
 * through set on the shared CIRCULAR_REVEAL_SCRIM_COLOR instance.
 */
package unnamed;

import android.util.Property;

public final class CircularRevealScrimColorProperty extends Property<CircularRevealView, Integer> {
    public static final Property<CircularRevealView, Integer> CIRCULAR_REVEAL_SCRIM_COLOR =
            new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

    @Override
    public void set(CircularRevealView circularRevealView, Integer num) {
        circularRevealView.setCircularRevealScrimColor(num);
    }

    @Override
    public Integer get(CircularRevealView circularRevealView) {
        return circularRevealView.getCircularRevealScrimColor();
    }

    public CircularRevealScrimColorProperty(Class<Integer> type, String name) {
        super(type, name);
    }
}

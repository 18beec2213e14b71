/*
 * An android.util.Property that reads and writes a View's layout height as a Float, so the height
 * can be driven by property-based animation.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public final class ViewHeightProperty extends Property<View, Float>
{
    public ViewHeightProperty(final Class<Float> floatClass, final String s) {
        super(floatClass, s);
    }
    
    public Float get(final View view) {
        // Reads the layout parameter, not the measured height, so special values such as
        // MATCH_PARENT come back as -1.0.
        return (float)view.getLayoutParams().height;
    }
    
    public void set(final View view, final Float n) {
        // intValue truncates, so 120.7 becomes 120. requestLayout is needed because changing the
        // parameter alone does not re-measure the view.
        view.getLayoutParams().height = n.intValue();
        view.requestLayout();
    }
}

/*
 * Callbacks that measure one constraint widget into a given measure object, plus a didMeasures
 * call that takes no arguments.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface WidgetMeasurer {
    void measure(ConstraintWidget constraintWidget, hz0.a measure);

    void didMeasures();
}

/*
 * Contract for a constraint helper that collects widgets, clears its ids and updates constraints.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintHelperHost {
    void add(ConstraintWidget constraintWidget);

    void removeAllIds();

    void updateConstraints(androidx.constraintlayout.core.widgets.e container);
}

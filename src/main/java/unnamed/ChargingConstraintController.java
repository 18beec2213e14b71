/*
 * WorkManager constraint controller for the charging requirement. hasConstraint selects work whose
 * constraints require charging. isConstrained reads the tracker's Boolean state and treats the
 * work as blocked while that state is false.
 */
package unnamed;

import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class ChargingConstraintController extends BaseConstraintController {
    public final int trackerId;

    public ChargingConstraintController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
        this.trackerId = 6;
    }

    @Override
    public final int a() {
        return this.trackerId;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Fails with NullPointerException on a null WorkSpec before its constraints are read.
        workSpec.getClass();
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public boolean isConstrained(Object obj) {
        // obj must be a Boolean; null or any other type throws. A true reading leaves the work
        // unconstrained.
        return !((Boolean) obj).booleanValue();
    }
}

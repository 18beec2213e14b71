/*
 * Work constraint controller for battery-not-low work: it reports reason 5, applies only to
 * WorkSpecs whose constraints require it, and blocks work while the tracker's Boolean value is
 * false.
 */
package unnamed;

import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.model.WorkSpec;

public final class BatteryNotLowController extends BaseConstraintController {
    public final int reason;

    public BatteryNotLowController(final BatteryLevelTracker tracker) {
        super(tracker);
        this.reason = 5;
    }

    @Override
    public final int a() {
        return this.reason;
    }

    @Override
    public boolean hasConstraint(final WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean isConstrained(final Object o) {
        return !(Boolean) o;
    }
}

/*
 * Single callback that receives a WorkSpec together with a constraints state value.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsStateChanged(WorkSpec spec, androidx.work.impl.constraints.a state);
}

/*
 * Tracks work tokens keyed by generational work id. The static create methods delegate to the
 * companion object. The WorkSpec overloads convert the spec with WorkModelUtils.generationalId and
 * then call the id-based method, so implementers supply only the id and string forms.
 */
package unnamed;

import java.util.List;

import androidx.work.impl.model.WorkSpec;

public interface WorkTokenFactory {
    public static final WorkTokenFactoryCompanion Companion = WorkTokenFactoryCompanion.INSTANCE;

    static WorkTokenFactory create(boolean z) {
        return Companion.create(z);
    }

    static WorkTokenFactory create() {
        return Companion.create();
    }

    boolean contains(WorkGenerationalId workGenerationalId);

    /**
     * Removal by plain work spec id returns a list, so it can yield several tokens or none.
     */
    List<WorkToken> remove(String workSpecId);

    WorkToken remove(WorkGenerationalId workGenerationalId);

    default WorkToken remove(WorkSpec workSpec) {
        return remove(WorkModelUtils.generationalId(workSpec));
    }

    WorkToken tokenFor(WorkGenerationalId workGenerationalId);

    default WorkToken tokenFor(WorkSpec workSpec) {
        return tokenFor(WorkModelUtils.generationalId(workSpec));
    }
}

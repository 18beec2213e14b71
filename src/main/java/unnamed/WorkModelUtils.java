/*
 * Builds a WorkGenerationalId from a WorkSpec's id and generation; a null spec throws
 * NullPointerException.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkModelUtils {

	public static final WorkGenerationalId generationalId(WorkSpec workSpec) {
		workSpec.getClass();

		return new WorkGenerationalId(workSpec.id, workSpec.getGeneration());
	}
}

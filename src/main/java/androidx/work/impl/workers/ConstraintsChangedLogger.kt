/*
 * Writes a debug log line naming the held WorkSpec on each invocation and ignores the passed
 * argument.
 */
package androidx.work.impl.workers

import androidx.work.impl.model.WorkSpec
import unnamed.WorkLogger

internal class ConstraintsChangedLogger(
	private val workSpec: WorkSpec
) {
	suspend operator fun invoke(t: androidx.work.impl.constraints.a) {
		WorkLogger.get().debug(a.a, "Constraints changed for $workSpec")
	}
}

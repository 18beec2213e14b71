/*
 * Exposes three execution-mode int codes read from ExecutionModeConstants; the blocking code comes
 * through an accessor method, and the other two are read directly from fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExecutionModes {
    public ExecutionModes(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getAsync_PKNRLFQ() {
        return ExecutionModeConstants.ASYNC;
    }

    public final int getBlocking_PKNRLFQ() {
        return ExecutionModeConstants.access$getBlocking$cp();
    }

    public final int getOptionalLocal_PKNRLFQ() {
        return ExecutionModeConstants.OPTIONAL_LOCAL;
    }
}

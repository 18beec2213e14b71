/*
 * Writes one WorkSpec into a prepared database statement, binding its fields to numbered
 * parameters 1 to 34. Enum-like values go through WorkTypeConverters as integers, Data payloads
 * and constraint extras become blobs, and booleans become 1 or 0. The parameter order must match
 * the statement's column list exactly, since shifting any bind moves every later value into the
 * wrong column.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;

public final class WorkSpecInsertBinder extends InsertAdapter {
    public WorkSpecInsertBinder() {
        super();
    }

    @Override
    public void bind(DatabaseStatement statement, Object value) {
        // The cast throws ClassCastException if anything other than a WorkSpec is passed.
        WorkSpec workSpec = (WorkSpec) value;
        statement.bindText(1, workSpec.id);
        statement.bindLong(2, WorkTypeConverters.stateToInt(workSpec.state));
        statement.bindText(3, workSpec.workerClassName);
        statement.bindText(4, workSpec.inputMergerClassName);
        Data.Companion companion = Data.Companion;
        // Input and output Data are serialized to byte arrays so they fit blob columns.
        statement.bindBlob(5, companion.toByteArrayInternalV1(workSpec.input));
        statement.bindBlob(6, companion.toByteArrayInternalV1(workSpec.output));
        statement.bindLong(7, workSpec.initialDelay);
        statement.bindLong(8, workSpec.intervalDuration);
        statement.bindLong(9, workSpec.flexDuration);
        statement.bindLong(10, workSpec.runAttemptCount);
        statement.bindLong(11, WorkTypeConverters.backoffPolicyToInt(workSpec.backoffPolicy));
        statement.bindLong(12, workSpec.backoffDelayDuration);
        statement.bindLong(13, workSpec.lastEnqueueTime);
        statement.bindLong(14, workSpec.minimumRetentionDuration);
        statement.bindLong(15, workSpec.scheduleRequestedAt);
        statement.bindLong(16, workSpec.expedited ? 1L : 0L);
        statement.bindLong(17, WorkTypeConverters.outOfQuotaPolicyToInt(workSpec.outOfQuotaPolicy));
        statement.bindLong(18, workSpec.getPeriodCount());
        statement.bindLong(19, workSpec.getGeneration());
        statement.bindLong(20, workSpec.getNextScheduleTimeOverride());
        statement.bindLong(21, workSpec.getNextScheduleTimeOverrideGeneration());
        statement.bindLong(22, workSpec.getStopReason());
        String traceTag = workSpec.getTraceTag();
        // A missing trace tag is bound as SQL NULL.
        if (traceTag == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, traceTag);
        }
        Boolean backOffOnSystemInterruptions = workSpec.getBackOffOnSystemInterruptions();
        // The nullable Boolean keeps three states here: true becomes 1, false becomes 0, and null
        // stays NULL rather than defaulting to 0.
        Integer numValueOf = backOffOnSystemInterruptions != null ? Integer.valueOf(backOffOnSystemInterruptions.booleanValue() ? 1 : 0) : null;
        if (numValueOf == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, numValueOf.intValue());
        }
        Constraints constraints = workSpec.constraints;
        // Constraints are flattened into parameters 25 to 33 instead of being stored as one
        // object.
        statement.bindLong(25, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
        statement.bindBlob(26, WorkTypeConverters.fromNetworkRequest$work_runtime_release(constraints.getRequiredNetworkRequestCompat$work_runtime_release()));
        statement.bindLong(27, constraints.requiresCharging() ? 1L : 0L);
        statement.bindLong(28, constraints.requiresDeviceIdle() ? 1L : 0L);
        statement.bindLong(29, constraints.requiresBatteryNotLow() ? 1L : 0L);
        statement.bindLong(30, constraints.requiresStorageNotLow() ? 1L : 0L);
        statement.bindLong(31, constraints.getContentTriggerUpdateDelayMillis());
        statement.bindLong(32, constraints.getContentTriggerMaxDelayMillis());
        statement.bindBlob(33, WorkTypeConverters.setOfTriggersToByteArray(constraints.getContentUriTriggers()));
        // The id is bound again at the last index, so the statement's 34th placeholder receives
        // the same identifier as the first.
        statement.bindText(34, workSpec.id);
    }
}

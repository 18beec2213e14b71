/*
 * Describes one captured exception as a mutable record that is serialized to and parsed from JSON:
 * its module, type, value, thread id, stack trace and mechanism. Unlike the sibling value classes
 * its fields have setters, so a caller can build an instance with some parts null and fill them in
 * afterwards. toJson writes the scalar fields and nests the JSON of StackTrace and Mechanism under
 * the stacktrace and mechanism keys. The factory's parse reads the same keys and hands the nested
 * objects to those types' own parse. Equality and hashing cover all six fields.
 */
package com.kakao.adfit.matrix;

import com.kakao.adfit.device.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixException {
    /**
     * Shared factory with no state, used as MatrixException.Companion.parse.
     */
    public static final MatrixException.MatrixExceptionFactory Companion = new MatrixException.MatrixExceptionFactory((DefaultConstructorMarker)null);

    /**
     * Stores the arguments as given; any of them may be null.
     */
    public MatrixException(String module, String type, String value, Long threadId, StackTrace stacktrace, Mechanism mechanism) {
        this.module = module;
        this.type = type;
        this.value = value;
        this.threadId = threadId;
        this.stacktrace = stacktrace;
        this.mechanism = mechanism;
    }

    // Default-argument constructor: every bit set in the mask replaces that argument with null.
    public MatrixException(String module, String type, String value, Long threadId, StackTrace stackTrace, Mechanism mechanism, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 1 and 4, so module and value become null while type, threadId,
        // stacktrace and mechanism are kept; the marker argument is ignored.
        this((mask & 1) != 0 ? null : module, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : value, (mask & 8) != 0 ? null : threadId, (mask & 16) != 0 ? null : stackTrace, (mask & 32) != 0 ? null : mechanism);
    }

    /**
     * These fields stay mutable yet take part in equals and hashCode. Change them before the
     * instance is used as a hash key or set element, or lookups stop finding it.
     */
    private String module;

    private String type;

    private String value;

    private Long threadId;

    private StackTrace stacktrace;

    private Mechanism mechanism;

    public final Long getThreadId() {
        return this.threadId;
    }

    public final Mechanism getMechanism() {
        return this.mechanism;
    }

    public final void setModule(String module) {
        this.module = module;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public final void setStacktrace(StackTrace stackTrace) {
        this.stacktrace = stackTrace;
    }

    public final void setMechanism(Mechanism mechanism) {
        this.mechanism = mechanism;
    }

    public final JSONObject toJson() throws JSONException {
        // putOpt drops any pair whose value is null, so an unset field produces no key at all
        // rather than a JSON null.
        JSONObject json = (new JSONObject()).putOpt("module", this.module).putOpt("type", this.type).putOpt("value", this.value).putOpt("thread_id", this.threadId);
        StackTrace stacktrace = this.stacktrace;
        // The nested JSON is built only when a stack trace is present; a null stacktrace leaves
        // the key out, and the same applies to mechanism below.
        JSONObject withStacktrace = json.putOpt("stacktrace", stacktrace != null ? stacktrace.toJson() : null);
        Mechanism mechanism = this.mechanism;
        return withStacktrace.putOpt("mechanism", mechanism != null ? mechanism.toJson() : null);
    }

    /**
     * Compares all six fields null-safely in order, returning false at the first difference.
     */
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof MatrixException)) {
            return false;
        } else {
            MatrixException that = (MatrixException)other;
            if (!Intrinsics.areEqual(this.module, that.module)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
               return false;
            } else if (!Intrinsics.areEqual(this.value, that.value)) {
               return false;
            } else if (!Intrinsics.areEqual(this.threadId, that.threadId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.stacktrace, that.stacktrace)) {
               return false;
            } else if (!Intrinsics.areEqual(this.mechanism, that.mechanism)) {
               return false;
            } else {
               return true;
            }
        }
    }

    /**
     * Uses the same 31-multiplier fold as the other record types, over module, type, value,
     * threadId, stacktrace and mechanism, with 0 for nulls. For example, with only threadId = 1
     * set, Long.hashCode gives 1 and the result is 1 * 31^2 = 961.
     */
    public int hashCode() {
        String text = this.module;
        int result;
        int fieldHash;
        if (text == null) {
            result = 0;
        } else {
            result = text.hashCode();
        }

        result *= 31;
        text = this.type;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        text = this.value;
        if (text == null) {
            result = 0;
        } else {
            result = text.hashCode();
        }

        result = (fieldHash + result) * 31;
        Long threadId = this.threadId;
        if (threadId == null) {
            fieldHash = 0;
        } else {
            fieldHash = threadId.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        StackTrace stacktrace = this.stacktrace;
        if (stacktrace == null) {
            result = 0;
        } else {
            result = stacktrace.hashCode();
        }

        result = (fieldHash + result) * 31;
        Mechanism mechanism = this.mechanism;
        if (mechanism == null) {
            fieldHash = 0;
        } else {
            fieldHash = mechanism.hashCode();
        }

        return result + fieldHash;
    }

    public String toString() {
        return "MatrixException(module=" + this.module + ", type=" + this.type + ", value=" + this.value + ", threadId=" + this.threadId + ", stacktrace=" + this.stacktrace + ", mechanism=" + this.mechanism + ')';
    }

    public static final class MatrixExceptionFactory {
        private MatrixExceptionFactory() {
        }

        public MatrixExceptionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the scalar keys through JsonUtils helpers. The nested stacktrace and mechanism
         * objects are read with optJSONObject, which yields null when the key is missing or not an
         * object, so their parsers only run on actual JSON objects.
         */
        public final MatrixException parse(JSONObject reportSource) {
            String module = JsonUtils.optStringOrNull(reportSource, "module");
            String type = JsonUtils.optStringOrNull(reportSource, "type");
            String value = JsonUtils.optStringOrNull(reportSource, "value");
            // thread_id is read as a long, matching the Long field that toJson writes.
            Long threadId = JsonUtils.optLongOrNull(reportSource, "thread_id");
            JSONObject stacktraceJson = reportSource.optJSONObject("stacktrace");
            StackTrace stacktrace = stacktraceJson != null ? StackTrace.Companion.parse(stacktraceJson) : null;
            JSONObject mechanismJson = reportSource.optJSONObject("mechanism");
            Mechanism mechanism = mechanismJson != null ? Mechanism.Companion.parse(mechanismJson) : null;
            return new MatrixException(module, type, value, threadId, stacktrace, mechanism);
        }
    }

}

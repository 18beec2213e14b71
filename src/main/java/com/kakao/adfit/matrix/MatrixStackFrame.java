/*
 * Immutable record of one stack frame: its module, function, source file name, line number, and
 * two flags named in-app and native, with JSON conversion both ways. The JSON keys differ from the
 * field names: fileName maps to filename, lineNumber to lineno, isInApp to in_app and isNative to
 * native. Both toJson and the factory's parse use that same mapping. Equality, hashing and
 * toString cover all six fields.
 */
package com.kakao.adfit.matrix;

import com.kakao.adfit.device.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixStackFrame {
    /**
     * Shared factory with no state, used as MatrixStackFrame.Companion.parse.
     */
    public static final MatrixStackFrame.MatrixStackFrameFactory Companion = new MatrixStackFrame.MatrixStackFrameFactory((DefaultConstructorMarker)null);
    private final String module;

    private final String function;

    private final String fileName;

    /**
     * Boxed so it can be null, in which case toJson omits lineno.
     */
    private final Integer lineNumber;

    private final Boolean isInApp;

    private final Boolean isNative;

    public MatrixStackFrame(String module, String function, String fileName, Integer lineNumber, Boolean isInApp, Boolean isNative) {
        super();
        this.module = module;
        this.function = function;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
        this.isInApp = isInApp;
        this.isNative = isNative;
    }

/**
 * Null-safe comparison of all six fields in order, returning false at the first mismatch.
 */
public boolean equals(Object other) {

        if (this == other) {
                return true;
        } else if (!(other instanceof MatrixStackFrame)) {
                return false;
        } else {
        MatrixStackFrame that = (MatrixStackFrame)other;
        if (!Intrinsics.areEqual(this.module, that.module)) {
                return false;
        } else if (!Intrinsics.areEqual(this.function, that.function)) {
                return false;
        } else if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
        }else if (!Intrinsics.areEqual(this.lineNumber, that.lineNumber)) {
                return false;
        }else if (!Intrinsics.areEqual(this.isInApp, that.isInApp)) {
                return false;
        }else if (!Intrinsics.areEqual(this.isNative, that.isNative)) {
                return false;
        }else {
        return true;
        }
        }
    }

    /**
     * Folds the six fields with the 31-multiplier, using 0 for nulls. An Integer hashes to its own
     * value, so a frame with only lineNumber = 10 set hashes to 10 * 31^2 = 9610.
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
        text = this.function;
        if (text == null) {
                fieldHash = 0;
        } else {
                fieldHash = text.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        text = this.fileName;
        if (text == null) {
                result = 0;
        } else {
                result = text.hashCode();
        }

        result = (fieldHash + result) * 31;
        Integer lineNumber = this.lineNumber;
        if (lineNumber == null) {
                fieldHash = 0;
        } else {
                fieldHash = lineNumber.hashCode();
        }

        // Here the running total stays in result instead of moving into fieldHash, but the step is
        // the same multiply-and-add as the others.
        result = (result + fieldHash) * 31;
        Boolean flag = this.isInApp;
        if (flag == null) {
                fieldHash = 0;
        } else {
                fieldHash = flag.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        flag = this.isNative;
        result = flag == null ? 0 : flag.hashCode();
        return fieldHash + result;
        }

public String toString() {
        return "MatrixStackFrame(module=" + this.module + ", function=" + this.function + ", fileName=" + this.fileName + ", lineNumber=" + this.lineNumber + ", isInApp=" + this.isInApp + ", isNative=" + this.isNative + ')';
        }

public final JSONObject toJson() throws JSONException {
    // putOpt leaves out each null field, so a frame with only a function set writes a single key.
    return (new JSONObject()).putOpt("module", this.module).putOpt("function", this.function).putOpt("filename", this.fileName).putOpt("lineno", this.lineNumber).putOpt("in_app", this.isInApp).putOpt("native", this.isNative);
}


    public static final class MatrixStackFrameFactory {
        private MatrixStackFrameFactory() {
        }

        public MatrixStackFrameFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MatrixStackFrame parse(JSONObject reportSource) {
            // lineno is read as an int, and in_app and native as booleans, matching the types
            // toJson writes.
            return new MatrixStackFrame(JsonUtils.optStringOrNull(reportSource, "module"), JsonUtils.optStringOrNull(reportSource, "function"), JsonUtils.optStringOrNull(reportSource, "filename"), JsonUtils.optIntOrNull(reportSource, "lineno"), JsonUtils.optBooleanOrNull(reportSource, "in_app"), JsonUtils.optBooleanOrNull(reportSource, "native"));
        }
    }
}

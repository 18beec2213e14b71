/*
 * Immutable description of an operating system: its name, version, build, kernel version and a
 * rooted flag, with JSON conversion in both directions. The factory reads the keys name, version,
 * build, kernel_version and rooted, the same keys toJson writes, so serialized objects can be
 * parsed back. Equality, hashing and toString cover all five fields.
 */
package com.kakao.adfit.matrix;

import com.kakao.adfit.device.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixOs {
    /**
     * Shared factory with no state, used as MatrixOs.Companion.parse.
     */
    public static final MatrixOs.MatrixOsFactory Companion = new MatrixOs.MatrixOsFactory((DefaultConstructorMarker)null);

    private final String name;

    private final String version;

    private final String build;

    private final String kernelVersion;

    /**
     * Holds true, false, or null; toJson leaves the key out when it is null.
     */
    private final Boolean rooted;

        public MatrixOs(String name, String version, String build, String kernelVersion, Boolean rooted) {
        super();
        this.name = name;
        this.version = version;
        this.build = build;
        this.kernelVersion = kernelVersion;
        this.rooted = rooted;
        }

/**
 * Null-safe comparison of all five fields, returning false at the first one that differs.
 */
public boolean equals(Object other) {

        if (this == other) {
        return true;
        } else if (!(other instanceof MatrixOs)) {
        return false;
        } else {
        MatrixOs that = (MatrixOs)other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
        } else if (!Intrinsics.areEqual(this.version, that.version)) {
        return false;
        } else if (!Intrinsics.areEqual(this.build, that.build)) {
        return false;
        } else if (!Intrinsics.areEqual(this.kernelVersion, that.kernelVersion)) {
        return false;
        } else if (!Intrinsics.areEqual(this.rooted, that.rooted)) {
        return false;
        } else {
        return true;
        }
        }
        }

/**
 * Folds the fields with the 31-multiplier in field order, using 0 for nulls. Boolean.hashCode
 * gives 1231 for true and 1237 for false, so an object with only rooted = true hashes to 1231.
 */
public int hashCode() {
        String text = this.name;
        int result;
        int fieldHash;
        if (text == null) {
        result = 0;
        } else {
        result = text.hashCode();
        }

        result *= 31;
        text = this.version;
        if (text == null) {
        fieldHash = 0;
        } else {
        fieldHash = text.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        text = this.build;
        if (text == null) {
        result = 0;
        } else {
        result = text.hashCode();
        }

        result = (fieldHash + result) * 31;
        text = this.kernelVersion;
        if (text == null) {
        fieldHash = 0;
        } else {
        fieldHash = text.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        Boolean rooted = this.rooted;
        result = rooted == null ? 0 : rooted.hashCode();
        return fieldHash + result;
        }

public String toString() {
        return "MatrixOs(name=" + this.name + ", version=" + this.version + ", build=" + this.build + ", kernelVersion=" + this.kernelVersion + ", rooted=" + this.rooted + ')';
        }

public final JSONObject toJson() throws JSONException {
        // putOpt omits every null field; kernelVersion is written under the snake_case key
        // kernel_version that parse expects.
        return (new JSONObject()).putOpt("name", this.name).putOpt("version", this.version).putOpt("build", this.build).putOpt("kernel_version", this.kernelVersion).putOpt("rooted", this.rooted);
        }


    public static final class MatrixOsFactory {
        private MatrixOsFactory() {
        }

        public MatrixOsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MatrixOs parse(JSONObject reportSource) {
            // rooted is read with the Boolean helper, so it round-trips as a JSON boolean rather
            // than as a string.
            return new MatrixOs(JsonUtils.optStringOrNull(reportSource, "name"), JsonUtils.optStringOrNull(reportSource, "version"), JsonUtils.optStringOrNull(reportSource, "build"), JsonUtils.optStringOrNull(reportSource, "kernel_version"), JsonUtils.optBooleanOrNull(reportSource, "rooted"));
        }
    }
}

/*
 * Holds one application's identity, version and start time as an immutable value, and converts it
 * to and from a JSON object. The nested factory reads the keys app_identifier, app_name,
 * app_version, app_build and app_start_time, which are exactly the keys toJson writes. A parsed
 * object therefore serializes back to the same key set, minus any null fields. Equality, hashing
 * and the text form cover all five fields.
 */
package com.kakao.adfit.matrix;

import com.kakao.adfit.device.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixApp {
    /**
     * Single shared factory with no state; callers build instances from JSON through
     * MatrixApp.Companion.parse.
     */
    public static final MatrixApp.MatrixAppFactory Companion = new MatrixApp.MatrixAppFactory((DefaultConstructorMarker)null);

    private final String identifier;

    private final String name;

    private final String versionName;

    private final String versionCode;

    /**
     * Null when the key yields no string, or when the stored text failed MatrixDate's format check
     * during parse.
     */
    private final MatrixDate startTime;

    public final String getVersionCode() {
        return this.versionCode;
    }

    /**
     * Any argument may be null; nothing is validated here, and toJson later skips null fields.
     */
    public MatrixApp(String identifier, String name, String versionName, String versionCode, MatrixDate startTime) {
        super();
        this.identifier = identifier;
        this.name = name;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.startTime = startTime;
    }

    /**
     * Compares all five fields null-safely through Intrinsics.areEqual, so two instances whose
     * fields are null in the same places are equal.
     */
    public boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else if (!(other instanceof MatrixApp)) {
            equal = false;
        } else {
            MatrixApp that = (MatrixApp)other;
            if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.versionCode, that.versionCode)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
                equal = false;
            } else {
                equal = true;
            }
        }

        return equal;
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash, with 0 for a null field and
     * int overflow wrapping. With every field null the result is 0; with only identifier set it is
     * identifier.hashCode() * 31^4.
     */
    public int hashCode() {
        String text = this.identifier;
        int result;
        int fieldHash;
        if (text == null) {
            result = 0;
        } else {
            result = text.hashCode();
        }

        result *= 31;
        text = this.name;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        text = this.versionName;
        if (text == null) {
            result = 0;
        } else {
            result = text.hashCode();
        }

        result = (fieldHash + result) * 31;
        text = this.versionCode;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        MatrixDate startTime = this.startTime;
        result = startTime == null ? 0 : startTime.hashCode();
        return fieldHash + result;
    }

    public String toString() {
        return "MatrixApp(id=" + this.identifier + ", name=" + this.name + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", startTime=" + this.startTime + ')';
    }

    public final JSONObject toJson() throws JSONException {
        // putOpt skips a pair whose value is null, so missing fields are left out of the JSON
        // instead of being written as null.
        JSONObject json = (new JSONObject()).putOpt("app_identifier", this.identifier).putOpt("app_name", this.name).putOpt("app_version", this.versionName).putOpt("app_build", this.versionCode);
        MatrixDate startTime = this.startTime;
        // The start time is written as its stored string, which is the same text that
        // MatrixDate.parse accepts back.
        return json.putOpt("app_start_time", startTime != null ? startTime.toString() : null);
    }

    public static final class MatrixAppFactory {
        private MatrixAppFactory() {
        }

        public MatrixAppFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each field is read with a JsonUtils helper under the same key toJson writes. If the
         * start time fails MatrixDate's check, the app is still built, with a null start time.
         */
        public final MatrixApp parse(JSONObject reportSource) {
            String identifier = JsonUtils.optStringOrNull(reportSource, "app_identifier");
            String name = JsonUtils.optStringOrNull(reportSource, "app_name");
            String versionName = JsonUtils.optStringOrNull(reportSource, "app_version");
            String versionCode = JsonUtils.optStringOrNull(reportSource, "app_build");
            String originTime = JsonUtils.optStringOrNull(reportSource, "app_start_time");
            MatrixDate startTime = null;

            // Skips MatrixDate.parse when the key yields no string; parse itself also returns null
            // for a value that fails its format check.
            if(!(originTime == null)) {
               startTime = MatrixDate.Companion.parse(originTime);
            }

            return new MatrixApp(identifier, name, versionName, versionCode, startTime);
        }
    }
}

/*
 * Wraps a single user id as an immutable value and converts it to and from a JSON object holding
 * that id under the key id.
 */
package com.kakao.adfit.matrix;

import com.kakao.adfit.device.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixUser {
    /**
     * Shared factory with no state, used as MatrixUser.Companion.parse.
     */
    public static final MatrixUser.MatrixUserFactory Companion = new MatrixUser.MatrixUserFactory((DefaultConstructorMarker)null);

    private final String id;

    public MatrixUser(String id) {
        super();
        this.id = id;
    }

    public boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else if (!(other instanceof MatrixUser)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.id, ((MatrixUser)other).id);
        }

        return equal;

    }

    /**
     * The hash is just the id's hash, or 0 when the id is null, consistent with equals comparing
     * only the id.
     */
    public int hashCode() {
        String id = this.id;
        int result;
        if (id == null) {
            result = 0;
        } else {
            result = id.hashCode();
        }

        return result;
    }

    public String toString() {
        return "MatrixUser(id=" + this.id + ')';
    }

    public final JSONObject toJson() throws JSONException {
        // A null id yields an empty JSON object, since putOpt skips null values.
        return (new JSONObject()).putOpt("id", this.id);
    }

    public static final class MatrixUserFactory {
        private MatrixUserFactory() {
        }

        public MatrixUserFactory(DefaultConstructorMarker defaultConstructorMarker) {
           this();
        }

        public final MatrixUser parse(JSONObject reportSource) {
            return new MatrixUser(JsonUtils.optStringOrNull(reportSource, "id"));
        }
    }
}

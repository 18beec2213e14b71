/*
 * Carries host meta parameters as a string map built by HostParam.Builder and can serialize them
 * to a JSON object string.
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CollectionUtils;
import unnamed.TextUtil;

public class HostParam implements Serializable {

    public Param param;

    public HostParam(@NonNull Param param) {
        this.param = param;
    }

    public Map<String, String> getMetaParam() {
        return param.metaParams;
    }

    @NonNull
    public String getMetaParameter() {
        // Any exception while building the JSON yields an empty string instead, so callers always
        // get a non-null result.
        try {
            JSONObject jsonObject = new JSONObject(param.metaParams);
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static final class Builder {

        public Param param = new Param();

        public Builder() {
            param.metaParams = new HashMap<>();
        }

        /**
         * Silently drops a pair whose key or value is blank.
         */
        @NonNull
        public Builder addMetaParam(@NonNull String key, @NonNull String value) {
            if (TextUtil.isNotBlank(key) && TextUtil.isNotBlank(value)) {
                param.metaParams.put(key, value);
            }
            return this;
        }

        /**
         * Adds each entry into the existing map through addMetaParam rather than replacing the
         * map; a null or empty argument adds nothing.
         */
        @NonNull
        public Builder setMetaParam(@Nullable Map<String, String> metaParams) {
            if (CollectionUtils.isEmpty(metaParams)) metaParams = new HashMap<>();
            for (Map.Entry<String, String> entry : metaParams.entrySet()) {
                addMetaParam(entry.getKey(), entry.getValue());
            }
            return this;
        }

        /**
         * The built HostParam shares this builder's Param, so meta params added after build also
         * appear in it.
         */
        @NonNull
        public HostParam build() {
            return new HostParam(param);
        }

    }

    public static final class Param implements Serializable {
        public Map<String, String> metaParams;
    }

}

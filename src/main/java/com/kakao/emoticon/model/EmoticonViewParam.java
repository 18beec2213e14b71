package com.kakao.emoticon.model;

import androidx.annotation.Nullable;

import com.kakao.emoticon.constant.EmoticonType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What an emoticon view shows: the emoticon item ("item_id"), the resource within it
 * ("resource_id"), its kind ("item_sub_type") and the item version ("item_ver").
 */
public class EmoticonViewParam {
    private final String emoticonId;
    private final int resourceId;
    private final EmoticonType emoticonType;
    private final int emoticonVersion;

    public EmoticonViewParam(String emoticonId, int resourceId, EmoticonType emoticonType, int emoticonVersion) {
        this.emoticonId = emoticonId;
        this.resourceId = resourceId;
        this.emoticonType = emoticonType;
        this.emoticonVersion = emoticonVersion;
    }

    /**
     * The parameter described by the JSON form {"item_id", "resource_id", "item_sub_type",
     * "item_ver"}; null when the text is null or not such an object.
     */
    @Nullable
    public static EmoticonViewParam get(@Nullable String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            String id = object.getString("item_id");
            return new EmoticonViewParam(
                    id,
                    object.optInt("resource_id"),
                    EmoticonType.fromCode(object.optInt("item_sub_type")),
                    object.optInt("item_ver"));
        } catch (JSONException e) {
            return null;
        }
    }

    public String getEmoticonId() {
        return emoticonId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public EmoticonType getEmoticonType() {
        return emoticonType;
    }

    public int getEmoticonVersion() {
        return emoticonVersion;
    }
}

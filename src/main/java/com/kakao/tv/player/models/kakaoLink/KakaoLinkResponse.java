/*
 * Carries the JSON "template_msg" value as an unparsed Gson element, leaving interpretation to
 * callers.
 */
package com.kakao.tv.player.models.kakaoLink;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class KakaoLinkResponse {

    @SerializedName("template_msg")
    private JsonElement templateMsg;

    public JsonElement getTemplateMsg() {
        return templateMsg;
    }
}

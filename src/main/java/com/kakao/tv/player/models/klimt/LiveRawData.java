/*
 * Holds the stream location, Pvt block and raw VMAP request for a live video. Every getter is
 * nullable, so callers must handle absent values.
 */
package com.kakao.tv.player.models.klimt;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.kakao.tv.player.models.VideoLocation;
import com.kakao.tv.player.models.pvt.Pvt;

public class LiveRawData {
    private VideoLocation videoLocation;
    private Pvt pvt;
    private JsonElement vmapReq;

    @Nullable
    public VideoLocation getVideoLocation() {
        return videoLocation;
    }

    @Nullable
    public Pvt getPvt() {
        return pvt;
    }

    @Nullable
    public JsonElement getVmapJsonObject() {
        return vmapReq;
    }
}

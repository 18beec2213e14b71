/*
 * Holds the data describing one clip: its vid, a standard profile, the available outputs, a stream
 * location, a Pvt block, a raw VMAP request element and a start position. Only the location and
 * the start position have setters; every other field can only be read.
 */
package com.kakao.tv.player.models.klimt;

import com.google.gson.JsonElement;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.models.Output;
import com.kakao.tv.player.models.VideoLocation;
import com.kakao.tv.player.models.pvt.Pvt;

import java.util.List;

public class ClipRawData {
    private String vid;
    private KakaoTVEnums.VideoProfile standardProfile;
    private List<Output> outputList;
    private VideoLocation videoLocation;
    private JsonElement vmapReq;
    private Pvt pvt;
    /**
     * Callers can change this value after the object is filled, which lets them move where
     * playback begins without rebuilding the other data.
     */
    private int startPosition;

    public String getVid() {
        return vid;
    }

    public KakaoTVEnums.VideoProfile getStandardProfile() {
        return standardProfile;
    }

    public List<Output> getOutputList() {
        return outputList;
    }

    public VideoLocation getVideoLocation() {
        return videoLocation;
    }

    public void setVideoLocation(VideoLocation videoLocation) {
        this.videoLocation = videoLocation;
    }

    public Pvt getPvt() {
        return pvt;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * Returns the vmapReq field under a different name, as the stored JSON element with no
     * parsing.
     */
    public JsonElement getVmapJsonObject() {
        return vmapReq;
    }
}

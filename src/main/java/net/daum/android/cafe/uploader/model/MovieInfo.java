/*
 * Read-only RequestResult describing one uploaded video: width, height, duration, file size,
 * rotation, its vid and a map of thumbnail URLs. It has no setters, so its values can only be
 * filled by reflection, as a field-mapping JSON parser does. Every field is boxed and stays null
 * when not set.
 */
package net.daum.android.cafe.uploader.model;

import java.util.Map;

import net.daum.android.cafe.model.RequestResult;

public class MovieInfo extends RequestResult {

    private Long width;
    private Long height;
    private Long durationSec;
    private Long fileSize;
    private Long rotate;
    private String vid;
    private Map<String, String> thumbnailUrlMap;

    public Long getDurationSec() {
        return durationSec;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public Long getHeight() {
        return height;
    }

    public Long getRotate() {
        return rotate;
    }

    public Map<String, String> getThumbnailUrlMap() {
        return thumbnailUrlMap;
    }

    public String getVid() {
        return vid;
    }

    public Long getWidth() {
        return width;
    }
}

/*
 * Result of a video lookup that adds size, duration, dimensions, rotation, thumbnail URLs and an
 * id to RequestResult. There are no setters, so each field keeps its default unless it is set by
 * reflection, as a JSON parser does.
 */
package net.daum.android.cafe.model.uploader;

import java.util.Map;

import net.daum.android.cafe.model.RequestResult;

public class MovieInfo extends RequestResult {

    private int durationSec;
    private Long fileSize;
    private int height;
    private int rotate;
    private Map<String, String> thumbnailUrlMap;
    private String vid;
    private int width;

    public int getDurationSec() {
        return durationSec;
    }

    /**
     * fileSize is a boxed Long, so it can be null, while the int fields fall back to zero.
     */
    public Long getFileSize() {
        return fileSize;
    }

    public int getHeight() {
        return height;
    }

    public int getRotate() {
        return rotate;
    }

    public Map<String, String> getThumbnailUrlMap() {
        return thumbnailUrlMap;
    }

    public String getVid() {
        return vid;
    }

    public int getWidth() {
        return width;
    }
}

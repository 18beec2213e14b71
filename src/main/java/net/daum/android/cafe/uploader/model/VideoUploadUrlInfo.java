/*
 * RequestResult carrying a list of MovieUploadUrl targets, which the getter returns directly with
 * no copy or null check.
 */
package net.daum.android.cafe.uploader.model;

import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class VideoUploadUrlInfo extends RequestResult {
    private List<MovieUploadUrl> movieUploadUrls;

    public List<MovieUploadUrl> getMovieUploadUrls() {
        return movieUploadUrls;
    }
}

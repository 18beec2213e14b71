/*
 * Request result that carries the list of upload targets, read through a getter, and a public list
 * of registration entries.
 */
package net.daum.android.cafe.model.uploader;

import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class VideoUploadUrlInfo extends RequestResult {

    private List<MovieUploadUrl> movieUploadUrls;

    public List<MovieUploadRegister> registers;

    public List<MovieUploadUrl> getMovieUploadUrls() {
        return movieUploadUrls;
    }
}

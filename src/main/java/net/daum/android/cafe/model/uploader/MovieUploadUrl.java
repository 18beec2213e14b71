/*
 * Holds the service, the uploader host and the video id for one upload target, and joins them into
 * an upload URL.
 */
package net.daum.android.cafe.model.uploader;

import android.net.Uri;

public class MovieUploadUrl {

    private String service;
    private String uploader;
    private String vid;

    /**
     * The result is an https URL whose authority is uploader and whose path is
     * /uploader/Upload.xml, with vid and then service as query parameters. Uri.Builder
     * percent-encodes the query values.
     */
    public String createUploadTargetUri() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https").authority(uploader).appendPath("uploader").appendPath("Upload.xml")
                .appendQueryParameter("vid", vid)
                .appendQueryParameter("service", service);

        return builder.build().toString();
    }

    public String getUploader() {
        return uploader;
    }

    public String getVid() {
        return vid;
    }

    @Override
    public String toString() {
        return "MovieUploadUrl{" +
                "service='" + service + '\'' +
                ", uploader='" + uploader + '\'' +
                ", vid='" + vid + '\'' +
                '}';
    }
}

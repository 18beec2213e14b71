/*
 * One upload target, made of an uploader host, a service name and a vid, from which it builds the
 * HTTPS address that a video is sent to.
 */
package net.daum.android.cafe.uploader.model;

import android.net.Uri;

public class MovieUploadUrl {
    private String service;
    private String uploader;
    private String vid;

    public String getUploader() {
        return uploader;
    }

    public String getVid() {
        return vid;
    }

    /**
     * The result has scheme https, host uploader, path /uploader/Upload.xml and a query of vid
     * then service, in that order; Uri.Builder percent-encodes both query values.
     */
    public String createUploadTargetUri() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority(uploader)
                .appendPath("uploader")
                .appendPath("Upload.xml")
                .appendQueryParameter("vid", vid)
                .appendQueryParameter("service", service);
        return builder.build().toString();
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

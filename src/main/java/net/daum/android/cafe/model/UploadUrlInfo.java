/*
 * Request result that carries upload details (method, url and hash); only url has a getter, and
 * toString prints all three quoted, with null shown as null.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class UploadUrlInfo extends RequestResult implements Serializable {
    private String method;
    private String url;
    private String hash;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "UploadUrlInfo{" +
                "method='" + method + '\'' +
                ", url='" + url + '\'' +
                ", hash='" + hash + '\'' +
                '}';
    }
}

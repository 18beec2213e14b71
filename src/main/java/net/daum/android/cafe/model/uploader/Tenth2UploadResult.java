/*
 * Top-level Gson target for an upload response. It groups the file sizes, the https URL set, a
 * numeric result, the property block and the url into nested objects, each bound to its key by
 * SerializedName.
 */
package net.daum.android.cafe.model.uploader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tenth2UploadResult {

    /**
     * A nested object that is missing from the response stays null. Callers must check each getter
     * before reading deeper, as in getHttps().getImage().
     */
    @SerializedName("filesize")
    @Expose
    private Filesize filesize;
    @SerializedName("https")
    @Expose
    private Https https;
    /**
     * The wire key contains a space, so it can only be matched through the SerializedName string.
     */
    @SerializedName("int result")
    @Expose
    private Integer intResult;
    @SerializedName("property")
    @Expose
    private Property property;
    @SerializedName("url")
    @Expose
    private Url url;

    public Filesize getFilesize() {
        return filesize;
    }

    public void setFilesize(Filesize filesize) {
        this.filesize = filesize;
    }

    public Https getHttps() {
        return https;
    }

    public void setHttps(Https https) {
        this.https = https;
    }

    public Integer getIntResult() {
        return intResult;
    }

    public void setIntResult(Integer intResult) {
        this.intResult = intResult;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public Url getUrl() {
        return url;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

}

package net.daum.android.cafe.model.uploader;

import e5.a_2;
import e5.c_2;

/**
 * Each part is its own nested object and may be null when the response omits it.
 */
public class Tenth2UploadResult {

    @c_2("filesize")
    @a_2
    private Filesize filesize;
    @c_2("https")
    @a_2
    private Https https;
    /**
     * The wire key contains a space, so it can only be matched through the c_2 string.
     */
    @c_2("int result")
    @a_2
    private Integer intResult;
    /**
     * This maps a nested object, while Https.property is a plain string under the same key.
     */
    @c_2("property")
    @a_2
    private Property property;
    @c_2("url")
    @a_2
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

/*
 * Top-level result of an upload, mapping the response's result code, the two sizes, the Url and
 * Https objects and the nested Property. Getters and setters only pass values through, and any key
 * missing from the JSON leaves its field null.
 */
package net.daum.android.cafe.uploader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.daum.android.cafe.model.uploader.Https;
import net.daum.android.cafe.model.uploader.Url;

/**
 * Gson model for the upload response; its Url and Https types are those of model.uploader.
 */
public class Tenth2UploadResult {
    /**
     * The JSON key is matched exactly, including the space in "int result"; any other spelling
     * leaves this field null.
     */
    @SerializedName("int result")
    @Expose
    private Integer intResult;
    /**
     * Here "filesize" is an object read into Filesize, while Property's own "filesize" is a plain
     * integer.
     */
    @SerializedName("filesize")
    @Expose
    private Filesize filesize;
    @SerializedName("url")
    @Expose
    private Url url;
    @SerializedName("https")
    @Expose
    private Https https;
    @SerializedName("property")
    @Expose
    private Property property;

    public Integer getIntResult() {
        return intResult;
    }

    public void setIntResult(Integer intResult) {
        this.intResult = intResult;
    }

    public Filesize getFilesize() {
        return filesize;
    }

    public void setFilesize(Filesize filesize) {
        this.filesize = filesize;
    }

    public Url getUrl() {
        return url;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    public Https getHttps() {
        return https;
    }

    public void setHttps(Https https) {
        this.https = https;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

}

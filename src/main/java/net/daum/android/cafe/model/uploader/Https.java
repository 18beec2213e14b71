/*
 * Gson fills these string fields from the "https" object of an upload response, binding each one
 * to its JSON key through SerializedName. Getters and setters only read and write the fields.
 */
package net.daum.android.cafe.model.uploader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Https {

    /**
     * The SerializedName strings must match the response keys exactly, including lowercase.
     */
    @SerializedName("download")
    @Expose
    private String download;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("original")
    @Expose
    private String original;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("property")
    @Expose
    private String property;

    /**
     * Each getter returns null when the response left out its key, because Gson leaves unmatched
     * fields at their default value.
     */
    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

}

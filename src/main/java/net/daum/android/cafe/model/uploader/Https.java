package net.daum.android.cafe.model.uploader;

import e5.a_2;
import e5.c_2;

/**
 * Every value here is a string as received; nothing checks or normalizes it.
 */
public class Https {

    /**
     * The c_2 strings must match the response keys exactly, including lowercase.
     */
    @c_2("download")
    @a_2
    private String download;
    @c_2("image")
    @a_2
    private String image;
    @c_2("info")
    @a_2
    private String info;
    /**
     * Holds its own string, separate from the original size in Filesize.
     */
    @c_2("original")
    @a_2
    private String original;
    @c_2("path")
    @a_2
    private String path;
    /**
     * A string here, unlike the nested Property object that Tenth2UploadResult maps under the same
     * key.
     */
    @c_2("property")
    @a_2
    private String property;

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

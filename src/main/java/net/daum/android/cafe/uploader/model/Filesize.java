/*
 * Gson maps the "original" and "service" keys of an upload result's "filesize" object onto two
 * boxed integers; either one stays null when its key is absent.
 */
package net.daum.android.cafe.uploader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filesize {
    @SerializedName("original")
    @Expose
    private Integer original;
    @SerializedName("service")
    @Expose
    private Integer service;

    public Integer getOriginal() {
        return original;
    }

    public void setOriginal(Integer original) {
        this.original = original;
    }

    public Integer getService() {
        return service;
    }

    public void setService(Integer service) {
        this.service = service;
    }
}

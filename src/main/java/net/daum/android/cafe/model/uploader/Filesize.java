package net.daum.android.cafe.model.uploader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are boxed Integers, so a size missing from the response stays null rather than reading as
 * zero.
 */
public class Filesize {

    /**
     * The key in SerializedName is the wire name; renaming the field is harmless but changing the string
     * breaks mapping.
     */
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

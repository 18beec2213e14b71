package net.daum.android.cafe.model.uploader;

import e5.a_2;
import e5.c_2;

/**
 * Fields are boxed Integers, so a size missing from the response stays null rather than reading as
 * zero.
 */
public class Filesize {

    /**
     * The key in c_2 is the wire name; renaming the field is harmless but changing the string
     * breaks mapping.
     */
    @c_2("original")
    @a_2
    private Integer original;
    @c_2("service")
    @a_2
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

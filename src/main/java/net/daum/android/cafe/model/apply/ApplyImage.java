package net.daum.android.cafe.model.apply;

import java.io.Serializable;

/**
 * An image attached to an application form.
 */
public class ApplyImage implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}

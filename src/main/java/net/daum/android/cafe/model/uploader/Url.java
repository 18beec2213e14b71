package net.daum.android.cafe.model.uploader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The addresses of an uploaded file under the "url" key of an upload result.
 */
public class Url {

    @SerializedName("original")
    @Expose
    private String original;

    public String getOriginal() {
        return original;
    }
}

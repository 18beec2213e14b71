/*
 * Holds the name/value properties from the urls element of an upload reply;
 * UploadResponseItem.getPropertyFromUrl searches them by name.
 */
package net.daum.mf.uploader.impl.xml;

import java.util.ArrayList;

public class UploadResponseUrls {
    private ArrayList<UploadResponseProperty> urls;

    public ArrayList<UploadResponseProperty> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<UploadResponseProperty> urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        return "UploadResponseUrls [urls=" + urls + "]\n";
    }

}

/*
 * Holds the name/value properties from the fileinfo element of an upload reply. The list stays
 * null until set, and UploadResponseItem searches it by name.
 */
package net.daum.mf.uploader.impl.xml;

import java.util.ArrayList;

public class UploadResponseFileInfo {

    private ArrayList<UploadResponseProperty> fileInfo;

    public ArrayList<UploadResponseProperty> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(ArrayList<UploadResponseProperty> fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override
    public String toString() {
        return "UploadResponseFileInfo [fileInfo=" + fileInfo + "]\n";
    }

}

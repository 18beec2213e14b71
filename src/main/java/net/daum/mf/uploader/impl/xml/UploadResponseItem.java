/*
 * Groups the file-info and URL property lists of an upload reply and looks values up in them by
 * name.
 */
package net.daum.mf.uploader.impl.xml;

public class UploadResponseItem {

    private UploadResponseFileInfo fileInfo;
    private UploadResponseUrls urls;

    public UploadResponseFileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(UploadResponseFileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public UploadResponseUrls getUrls() {
        return urls;
    }

    public void setUrls(UploadResponseUrls urls) {
        this.urls = urls;
    }

    /**
     * A linear scan returns the value of the first property whose name matches exactly, so with
     * duplicate names the later entries are never reached. A null name, a missing urls object or a
     * null list returns null, and so does a name with no match.
     */
    public String getPropertyFromUrl(String name) {
        String s = null;
        if (name != null && urls != null && urls.getUrls() != null) {
            for (int i = 0; i < urls.getUrls().size(); i++) {
                UploadResponseProperty property = urls.getUrls().get(i);
                if (name.equals(property.getName())) {
                    return property.getValue();
                }
            }
        }
        return s;
    }

    /**
     * Works the same way as getPropertyFromUrl but searches the file-info list, with the same null
     * results.
     */
    public String getPropertyFromFileInfo(String name) {
        String s = null;
        if (name != null && fileInfo != null && fileInfo.getFileInfo() != null) {
            for (int i = 0; i < fileInfo.getFileInfo().size(); i++) {
                UploadResponseProperty property = fileInfo.getFileInfo().get(i);
                if (name.equals(property.getName())) {
                    return property.getValue();
                }
            }
        }
        return s;
    }

    @Override
    public String toString() {
        return "UploadResponseItem [fileInfo=" + fileInfo + "\n, urls=" + urls + "]";
    }

}

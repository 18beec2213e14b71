package net.daum.android.cafe.model;

/**
 * One row of the notification sound list: the sound's file name, the title shown for it, its uri
 * and whether it is the chosen one.
 */
public class NotificationRingtone {
    private String fileName;
    private String title;
    private String uri;
    private boolean selected;

    public NotificationRingtone(String fileName, String title, String uri) {
        this.fileName = fileName;
        this.title = title;
        this.uri = uri;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

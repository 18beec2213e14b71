/*
 * Notified by BackgroundImageManager when all uploads finish or one fails.
 */
package net.daum.android.cafe.activity.homeedit.bgmanager;

public interface EditCloseListener {
    void close();
    void uploadError();
}

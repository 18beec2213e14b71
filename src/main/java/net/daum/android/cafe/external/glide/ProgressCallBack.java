/*
 * Start and end hooks around loadLocalThumbComment's single bitmap load.
 */
package net.daum.android.cafe.external.glide;

public interface ProgressCallBack {
    void onStart();
    void onEnd();
}

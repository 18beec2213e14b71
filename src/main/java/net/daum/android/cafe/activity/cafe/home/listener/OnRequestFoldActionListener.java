package net.daum.android.cafe.activity.cafe.home.listener;

/**
 * Requests to fold or unfold the cafe home header, at once or animated.
 */
public interface OnRequestFoldActionListener {
    void onRequestFold();

    void onRequestFoldSmooth();

    void onRequestUnfold();

    void onRequestUnfoldSmooth();
}

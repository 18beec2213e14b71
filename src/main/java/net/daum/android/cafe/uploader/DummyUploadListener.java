/*
 * Listener that ignores every callback; uploaders install it by default so they can call their
 * listener before one is set without null checks.
 */
package net.daum.android.cafe.uploader;

class DummyUploadListener implements UploadListener {
    @Override
    public void onProgressUpdate(int percent) {
    }

    @Override
    public void onSuccess(UploadResult result) {
    }

    @Override
    public void onError(int errorCode) {
    }
}

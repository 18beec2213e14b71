/*
 * Callback contract an uploader reports to: progress changes, success with a result string
 * (optionally tagged) and failure with an integer status.
 */
package net.daum.android.cafe.uploader;

public interface OnUploadListener {
	public void onProgressChanged(int progress);
	public void onSuccessUpload(String result);
	public void onSuccessUpload(String result, String tag);
	public void onErrorUpload(int status);
}

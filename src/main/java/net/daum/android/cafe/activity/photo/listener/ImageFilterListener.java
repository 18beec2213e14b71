/*
 * Callbacks reporting the stages of an image filter job: start, each outcome and finish.
 */
package net.daum.android.cafe.activity.photo.listener;

public interface ImageFilterListener {
	void onFilterStart();
	void onFilterSuccess();
	void onFilterFailed();
	void onFilterCancelled();
	void onFilterFinished();
}

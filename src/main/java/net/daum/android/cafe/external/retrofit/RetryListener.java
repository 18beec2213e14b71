/*
 * One no-argument callback that implementers run when a retry is requested.
 */
package net.daum.android.cafe.external.retrofit;

public interface RetryListener {
	public void onPressedRetry();
}

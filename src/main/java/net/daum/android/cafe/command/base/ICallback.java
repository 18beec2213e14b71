/*
 * Lifecycle hooks a command calls. CafeBaseCommand reads only the return value of onFailed.
 */
package net.daum.android.cafe.command.base;

public interface ICallback<T> {
	boolean onStart();
	
	boolean onFinish();
	
	boolean onProgress();
	
	boolean onCanceled();
	
	boolean onSuccess(T returnValue);

	boolean onSuccess(String commandId, T returnValue);
	
	boolean onFailed(Exception e);
}

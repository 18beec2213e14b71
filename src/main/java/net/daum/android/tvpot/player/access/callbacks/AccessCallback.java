/*
 * Turns an asynchronous request result into an onSuccess or onError call: a non-null exception is
 * logged and sent to onError, and any exception thrown inside onSuccess is logged and also routed
 * to onError. The optional request group is read by BaseAccess to tag each request.
 */
package net.daum.android.tvpot.player.access.callbacks;

import com.koushikdutta.async.future.FutureCallback;

import net.daum.android.tvpot.player.utils.PlayerLog;

public abstract class AccessCallback<T> implements FutureCallback<T> {
	private Object requestGroup;
	
	@Override
	public void onCompleted(Exception e, T result) {
		if (e != null) {
			PlayerLog.e(e);
			onError(e);
		} else {
			try {
				onSuccess(result);
			} catch (Exception ex) {
				PlayerLog.e(ex);
				onError(ex);
			}
		}
	}
	
	public abstract void onSuccess(T result);
	public abstract void onError(Exception e);
	
	public void setRequestGroup(Object requestGroup) {
		this.requestGroup = requestGroup;
	}
	
	public Object getRequestGroup() {
		return requestGroup;
	}
}

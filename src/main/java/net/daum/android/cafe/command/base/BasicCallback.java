/*
 * A default callback that ties an optional progress dialog to a command's lifecycle. The dialog is
 * shown on start and dismissed on finish or cancel. Every hook returns false, and only the
 * one-argument onSuccess is left for subclasses to write.
 */
package net.daum.android.cafe.command.base;

import net.daum.android.cafe.util.memory.Releasable;
import net.daum.android.cafe.widget.CafeProgressDialog;

public abstract class BasicCallback<Result> implements ICallback<Result>, Releasable {
	CafeProgressDialog progressDialog;
	
	public BasicCallback() {
	}
	
	public BasicCallback(CafeProgressDialog dialog) {
		this.progressDialog = dialog;
	}
	
	public void setProgressDialog(CafeProgressDialog dialog) {
		this.progressDialog = dialog;
	}

	@Override
	public boolean onStart() {
		// With no dialog set, the start, finish and cancel hooks only return false.
		if(progressDialog != null)
			progressDialog.show();
		return false;
	}

	@Override
	public boolean onFinish() {
		if(progressDialog != null)
			progressDialog.dismiss();
		return false;
	}

	@Override
	public boolean onCanceled() {
		if(progressDialog != null)
			progressDialog.dismiss();
		return false;
	}

	@Override
	public abstract boolean onSuccess(Result result);

	@Override
	public boolean onSuccess(String commandId, Result result) {
		return false;
	}

	@Override
	public boolean onFailed(Exception exception) {
		// Returning false tells CafeBaseCommand.onFailed not to open its error dialog. A subclass
		// returns true to get that dialog.
		return false;
	}

	@Override
	public boolean onProgress() {
		return false;
	}

	@Override
	public void release() {
		// Drops the dialog reference without dismissing it, so later lifecycle calls skip the
		// dialog.
		progressDialog = null;
	}

}

/*
 * Holds one upload client's delegate, data, preferences and running flag. startUpload validates
 * the input, checks for duplicates, then runs UploadAsyncTask with this client. The task reads the
 * data, delegate and preferences through the getters and reports back through setRunning and
 * onErrorOccured. A network-status listener fails a running upload on status 3 or 4. For one
 * device model, after a disconnect, it restarts the upload on a new executor, up to five times
 * across all clients.
 */
package net.daum.mf.uploader.impl.client;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.uploader.NetworkStatusMonitor;
import net.daum.mf.uploader.UploadClient;
import net.daum.mf.uploader.UploadClientDelegate;
import net.daum.mf.uploader.UploadData;

/**
 * 업로드 API 비지니스 로직을 수행
 * 
 */
public class UploadClientImpl implements UploadClient {

	/**
	 * Set and read by startUpload, cancelUpload, the network listener and the task.
	 */
	private AtomicBoolean isRunning = new AtomicBoolean(false);

	private UploadAsyncTask uploadAsyncTask;

	public UploadClientDelegate delegate;

	public UploadData uploadData;

	private SharedPreferences sharedPreferences;

	public static final NetworkStatusMonitor networkStatusMonitor = new NetworkStatusMonitor();

	/**
	 * Set on status 3 or 4, and cleared when a restart begins.
	 */
	private Boolean networkDisconnected = false;

	/**
	 * Static, so the limit of 5 restarts is shared by every client in the process.
	 */
	private static int createThreadExecutorCount = 0;

	/**
	 * Last status from the monitor; UploadAsyncTask uses it to choose between error 400 and 500.
	 */
	public int networkStatus = 0;

	public UploadClientImpl(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
	}

	public UploadClientDelegate getDelegate() {
		return delegate;
	}

	public void setDelegate(UploadClientDelegate delegate) {
		this.delegate = delegate;
	}

	public UploadData getUploadData() {
		return uploadData;
	}

	public void setUploadData(UploadData uploadData) {
		this.uploadData = uploadData;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning.set(isRunning);
	}

	public Boolean getRunning() {
		return isRunning();
	}

	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

	@Override
	public boolean isRunning() {
		return isRunning.get();
	}

	private boolean checkModelToCancel() {

		if (Build.MODEL.equals("SHW-M110S")) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reports the code, clears the running flag, unregisters the current UploadData and drops the
	 * task.
	 */
	public void onErrorOccured(int errorCode) {
		if (delegate != null)
			delegate.onErrorUpload(errorCode);
		setRunning(false);
		UploadDataManager.getInstance().removeUploadDataRef(getUploadData());
		uploadAsyncTask = null;
	}

	@Override
	public void startUpload(final UploadData uploadData, final UploadClientDelegate delegate) {

		if (delegate == null)
			return;
		if (uploadData == null) {
			delegate.onErrorUpload(401);
			return;
		}

		if (uploadData.getUploadItem() == null) {
			delegate.onErrorUpload(402);
			return;
		}

		networkStatusMonitor.setNetworkStatusListener(new NetworkStatusMonitor.NetworkStatusListener() {

			@Override
			public void onNetworkStatusChanged(int status) {
				networkStatus = status;

				if (networkDisconnected && checkModelToCancel()) {

					// After a disconnect, status 1 or 2 triggers a restart only if the data is
					// still registered and fewer than 5 restarts have happened. Past the limit, a
					// running upload fails with 500.
					if (status == 2 || status == 1) {

						if (UploadDataManager.getInstance().isAlreadyUploading(uploadData)
								&& createThreadExecutorCount < 5) {

							cancelUpload();

							networkDisconnected = false;
							AsyncTask.createExecutor();
							startUpload(uploadData, delegate);
							createThreadExecutorCount++;
						} else {
							if (createThreadExecutorCount >= 5 && isRunning.get()) {
								onErrorOccured(500);
								return;
							}
						}
					}
				}
				if (status == 4 || status == 3) {
					networkDisconnected = true;

					if (isRunning.get())
						onErrorOccured(500);

				}
			}

		});

		// Code 100 means this client is busy; code 101 means equal data is registered by any
		// client.
		if (isRunning.get()) {
			// 실행중일 경우
			delegate.onErrorUpload(100);
			return;
		}
		if (UploadDataManager.getInstance().isAlreadyUploading(uploadData)) {
			// 이미 진행중이라면
			onErrorOccured(101);
			return;
		}
		// Code 102 goes to the delegate just before the task is launched.
		delegate.onErrorUpload(102);

		// Registered before the task starts, so a second startUpload with equal data finds it.
		UploadDataManager.getInstance().addUploadDataRef(uploadData);
		this.delegate = delegate;
		this.uploadData = uploadData;
		isRunning.set(true);
		uploadAsyncTask = new UploadAsyncTask();
		uploadAsyncTask.execute(this);
	}

	/**
	 * Returns true when nothing is running. Otherwise it reports 300, unregisters the data, clears
	 * the flag and returns the task's cancel result.
	 */
	@Override
	public boolean cancelUpload() {
		boolean cancel = true;
		if (!getRunning())
			return cancel;
		if (uploadAsyncTask == null) {
			return cancel;
		}
		if (getDelegate() != null) {
			getDelegate().onErrorUpload(300);
			UploadDataManager.getInstance().removeUploadDataRef(getUploadData());
		}
		setRunning(false);
		cancel = uploadAsyncTask.cancel(true);

		return cancel;
	}

	/**
	 * Implemented by UploadAsyncTask; receives the bytes written so far and the total file size.
	 */
	public interface ProgressDelegate {
		public void progressUpdate(long writedByteLength, long fileSize);
	}
}

/*
 * Gets one image from the camera or gallery, sends it to a crop screen at the subclass's aspect
 * ratio, then uploads the cropped file and reports the resulting URL. captureImage or pickImage
 * starts the flow, and the host forwards results to onActivityResult, which dispatches by request
 * code. A gallery pick or camera capture resolves a real path and opens the cropper, and the crop
 * result triggers the upload. onSuccess and onFailed report at most once, clearing the activity
 * and callback afterwards.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.photo.GetPhotoActivity;
import net.daum.android.cafe.command.GetRealPathFromUriCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.etc.DeleteTempFilesCommand;
import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.uploader.UploadResult;
import net.daum.android.cafe.util.CafeStringUtil;

public abstract class GetCroppablePhotoStrategy implements GetPhotoStrategy {
	protected Activity activity;
	protected String grpcode;
	/**
	 * Source image, either the camera output URI or the parsed picked path; startCropCommand reads
	 * it, so it must be set before cropping.
	 */
	protected Uri originalImageUri;
	protected GetPhotoStrategyHelper helper;
	private Callback callback;
	
	public GetCroppablePhotoStrategy(Activity activity, String grpcode, Callback callback) {
		this.activity = activity;
		this.grpcode = grpcode;
		this.callback = callback;
		this.helper = new GetPhotoStrategyHelper();
	}

	public abstract float getRatio();
	
	public void captureImage() {
		try {
			originalImageUri = helper.createImageUri(activity);
		} catch (IOException e) {
			this.onFailed();
			return;
		}
		
		helper.goCaptureImage(activity, originalImageUri);
	}
	
	public void pickImage() {
		helper.goPickPhotoSingle(activity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Activity activity = this.activity;

		// A cancelled or failed result at any stage ends the whole flow with onFailed.
		if (resultCode != Activity.RESULT_OK) {
			this.onFailed();
			return;
		}
		
		RequestCode photoRequestCode = RequestCode.get(requestCode);
		switch (photoRequestCode) {
			case PICK_PHOTO_SINGLE:
				if (data != null) {
					List<String> temp = data.getStringArrayListExtra("RESULT");
					if(temp != null)
					{
						// Only the first returned path is used, since this answers a single-photo
						// pick.
						String imagePath = temp.get(0);
						startCropImageByURL(imagePath);
						break;
					}
				}
				this.onFailed();
				return;
			case ACTION_IMAGE_CAPTURE:
				scanTargetImage();
				break;
			case ACTION_IMAGE_CROP:
				uploadCroppedImage(data);
				break;
		}
	}

	public void startCropImageByURL(String imagePath) {
		if (imagePath != null) {
			originalImageUri = Uri.parse(imagePath);
		}
		
		croppingImage();

	}

	private void croppingImage() {
		showProgress();
		
		startCropCommand();
	}

	private void startCropCommand() {
		new GetRealPathFromUriCommand(activity).setCallback(new BasicCallback<String>(){

			@Override
			public boolean onSuccess(String path) {
				// The flow may have ended while the path was being resolved; onSuccess and
				// onFailed null the activity, so the crop is then skipped.
				if (activity == null) {
					return false;
				}		
				
				helper.goToCropImage(activity, path, getRatio(), RequestCode.ACTION_IMAGE_CROP.getCode());
				return false;
			}}).execute(originalImageUri.toString() );
	}
	
	public void scanTargetImage() {
		showProgress();
		
		helper.scanTargetImage(activity, originalImageUri);
		
		startCropCommand();
	}

	public void uploadCroppedImage(Intent data) {
		String path = getResultPath(data);

		if (CafeStringUtil.isEmpty(path)) {
			this.onFailed();
			return;
		}

		helper.upload(activity, grpcode, path, null, new UploadListener() {
			@Override
			public void onSuccess(UploadResult result) {
				// Temp files are removed before onSuccess, because onSuccess nulls the activity
				// that deleteTempFiles needs.
				deleteTempFiles();
				List<String> imageUrlList = new ArrayList<String>();
				imageUrlList.add(result.url());
				GetCroppablePhotoStrategy.this.onSuccess(imageUrlList);
			}

			@Override
			public void onError(int code) {
				GetCroppablePhotoStrategy.this.onFailed();
			}

			@Override
			public void onProgressUpdate(int bytes) {
			}
		});
	}

	protected String getResultPath(Intent data) {
		List<String> pathList;
		if (data != null) {
			pathList = data.getStringArrayListExtra("RESULT");
			if (pathList != null && pathList.size() > 0) {
				return pathList.get(0);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	private void showProgress() {
		if (activity instanceof GetPhotoActivity) {
			((GetPhotoActivity)activity).showProgress();
		}
	}
	
	protected void onSuccess(List<String> imageUrlList) {
		// Reports only once: clearing callback makes any later onSuccess or onFailed a no-op, and
		// clearing activity drops the host reference.
		if (callback != null) {
			callback.onSuccess(imageUrlList);

			activity = null;
			callback = null;
		}
	}

	protected void onFailed() {
		if (callback != null) {
			callback.onFailed();

			activity = null;
			callback = null;
		}
	}

	protected void deleteTempFiles() {
		if (activity != null) {
			new DeleteTempFilesCommand(activity).execute();
		}
	}
}

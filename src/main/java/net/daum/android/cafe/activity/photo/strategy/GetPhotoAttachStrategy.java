/*
 * Gets one image for a comment attachment, optionally crops it, and runs it through
 * ProcessImagesForAttachCommand before returning the processed file path. start launches a gallery
 * pick only for COMMENT_ATTACH_SINGLE_PICK. In onActivityResult, a pick crops when its result asks
 * for it, a camera capture crops when the mode requires it, and a crop result goes straight to
 * processing. resizeCallback turns the command's output or exception into success or an alert
 * whose dismissal reports failure; onSuccess and onFailed report at most once, then detach
 * activity and callback.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.command.GetRealPathFromUriCommand;
import net.daum.android.cafe.command.ProcessImagesForAttachCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.CafeDialog;

public class GetPhotoAttachStrategy implements GetPhotoStrategy {
	protected Activity activity;
	protected GetPhotoMode mode;
	protected GetPhotoStrategyHelper helper;
	private Uri captureImageUri;
	private Callback callback;
	/**
	 * Created once per strategy with resizeCallback attached, so every branch ends in the same
	 * success and failure handling.
	 */
	private IBaseCommand<List<String>, List<AttachableImage>> resizeCommand;

	public GetPhotoAttachStrategy(Activity activity, Callback callback, GetPhotoMode mode) {
		this.activity = activity;
		this.callback = callback;
		this.mode = mode;
		this.helper = new GetPhotoStrategyHelper();
		resizeCommand = new ProcessImagesForAttachCommand(activity, true);
		resizeCommand.setCallback(resizeCallback);
	}

	/**
	 * Failure is reported only when the user dismisses the dialog, so the caller hears onFailed
	 * after the alert is closed.
	 */
	private void showFailAlert(String msg) {
		if (activity == null) {
			return;
		}
		new CafeDialog.Builder(activity).
		setMessage(msg)
		.setNegativeButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				onFailed();
			}}).show();
	}

	private BasicCallback<List<AttachableImage>> resizeCallback = new BasicCallback<List<AttachableImage>>() {
		@Override
		public boolean onSuccess(List<AttachableImage> attachableImages) {
			if (activity == null) {
				return false;
			}
			// An empty result counts as a missing file: one path submitted and zero images
			// returned shows the no-file alert.
			if (attachableImages == null || attachableImages.size() == 0) {
				showFailAlert(activity.getString(R.string.ResizePhotoException_no_exist_attach_file));
				return false;
			}
			List<String> imageUrlList = new ArrayList<String>();
			// Passes on the worked path of the first image only, matching the single path
			// submitted in resize.
			imageUrlList.add(attachableImages.get(0).getWorkedPath());
			GetPhotoAttachStrategy.this.onSuccess(imageUrlList);
			return false;
		}

		@Override
		public boolean onFailed(Exception e) {
			if (activity == null) {
				return false;
			}
			// Starts with the generic attach failure message and narrows it for out-of-memory or
			// missing-file exceptions.
			String msg = activity.getResources().getString(R.string.ResizePhotoException_attach_fail);
			if (e instanceof ProcessImagesForAttachCommand.ResizeOutOfMemoryException) {
				msg = activity.getString(R.string.ResizePhotoException_out_of_memory);
			} else if (e instanceof ProcessImagesForAttachCommand.NoExistAttachFile) {
				msg = activity.getString(R.string.ResizePhotoException_no_exist_attach_file);
			}
			showFailAlert(msg);
			return false;
		};
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Activity activity = this.activity;

		if (resultCode != Activity.RESULT_OK) {
			onFailed();
			return;
		}

		RequestCode photoRequestCode = RequestCode.get(requestCode);
		switch (photoRequestCode) {
			case PICK_PHOTO_SINGLE:
				String path = getResultPath(data);
				if (CafeStringUtil.isEmpty(path)) {
					onFailed();
					return;
				}
				// Here the picker result decides cropping, defaulting to no crop; mode.needCrop
				// only governs camera captures.
				boolean needCrop = data.getBooleanExtra("NEED_CROP", false);

				if (needCrop) {
					requestCropImage(path);
				} else {
					successPickPhoto(path);
				}

				break;
			case ACTION_IMAGE_CAPTURE:
				// Scans the capture first; cropping needs a real file path resolved from the URI,
				// while the no-crop branch processes the URI string directly.
				helper.scanTargetImage(this.activity, captureImageUri);
				if (mode.needCrop) {
					getRealPathFromCamera(captureImageUri.toString());
				} else {
					successPickPhoto(captureImageUri.toString());
				}
				break;
			case ACTION_IMAGE_CROP:
				String cropPath = getResultPath(data);
				if (CafeStringUtil.isEmpty(cropPath)) {
					onFailed();
					return;
				}

				successPickPhoto(cropPath);
				break;
		}
	}

	@Override
	public void start() {
		switch (mode) {
			case COMMENT_ATTACH_SINGLE_PICK:
				pickFromGallery();
				break;
		}
	}

	protected void pickFromGallery() {
		helper.goPickPhotoSingle(activity);
	}

	protected void pickFromCamera() {
		try {
			// Kept in a field because the capture branch of onActivityResult does not read the
			// returned intent.
			captureImageUri = helper.createImageUri(activity);
		} catch (IOException e) {
			onFailed();
			return;
		}
		helper.goCaptureImage(activity, captureImageUri);
	}

	protected void successPickPhoto(String path) {
		resize(path);
	}

	/**
	 * Wraps the single path in a one-element list because the command processes a list.
	 */
	private void resize(String imageUrlList) {
		List<String> imageUrlListTemp = new ArrayList<String>();
		imageUrlListTemp.add(imageUrlList);
		resizeCommand.execute(imageUrlListTemp);
	}

	private String getResultPath(Intent data) {
		if (data != null) {
			List<String> pathList = data.getStringArrayListExtra("RESULT");
			if (pathList != null && pathList.size() > 0) {
				return pathList.get(0);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	private void getRealPathFromCamera(String cameraUrl) {
		new GetRealPathFromUriCommand(activity).setCallback(new BasicCallback<String>(){
			@Override
			public boolean onSuccess(String path) {
				// Skips the crop when the flow ended while the path was being resolved.
				if (activity == null) {
					return false;
				}
				requestCropImage(path);
				return false;
			}
		}).execute(cameraUrl);
	}

	private void requestCropImage(String path) {
		helper.goToCropImage(activity, path, mode.ratio, RequestCode.ACTION_IMAGE_CROP.getCode());
	}

	protected void onSuccess(List<String> imageUrlList) {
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
}

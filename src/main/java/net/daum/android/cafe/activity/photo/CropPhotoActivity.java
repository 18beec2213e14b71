/*
 * Screen that shows a device photo inside a crop view and crops it in the background. The caller
 * builds the launch Intent through IntentBuilder, which stores the photo and ratio as extras;
 * loadExtras copies them into fields on create and again whenever a new Intent is set. Each
 * setContentView override then hands those fields to the CropPhotoView presenter, and cropImage
 * crops using the edit info that presenter returns.
 */
package net.daum.android.cafe.activity.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.model.DevicePhoto;

import unnamed.BaseActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.daum.android.cafe.activity.photo.view.CropPhotoView;
import unnamed.CropResultConsumer;
import unnamed.ImageCropper;
import net.daum.android.cafe.R;
import unnamed.LoadingDialog;

public class CropPhotoActivity extends BaseActivity {
	public DevicePhoto devicePhoto;
	/**
	 * Stays 0f when no RATIO extra is given, which equals CropConstants.FREE_CROP.
	 */
	public float cropRatio;

	public CropPhotoView photoCropPresenter;

	public LoadingDialog loadingDialog;

	/**
	 * Shows the loading dialog, crops on the io scheduler, and delivers the result on the main
	 * thread to a CropResultConsumer built with mode 0 for success or mode 1 for an error.
	 */
	public void cropImage() {
		loadingDialog.show();

		Observable.fromCallable(() -> new ImageCropper().crop(photoCropPresenter.getImageEditInfo()))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new CropResultConsumer(this, 0)::accept, new CropResultConsumer(this, 1)::accept);
	}

	/**
	 * Sets only the field and returns this so calls can be chained; it has no effect on a view
	 * that has already been initialised.
	 */
	public CropPhotoActivity ratio(float cropRatio) {
		this.cropRatio = cropRatio;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters: extras and the presenter have to be ready first, because
		// setContentView calls the presenter's initView with devicePhoto and cropRatio.
		loadExtras();
		loadingDialog = new LoadingDialog(this);
		photoCropPresenter = CropPhotoView.getInstance(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_photo);
	}

	public static class IntentBuilder {
		public final Context context;
		public final Intent intent;

		public IntentBuilder(Context context) {
			this.context = context;
			this.intent = new Intent(context, CropPhotoActivity.class);
		}

		public void start() {
			context.startActivity(intent);
		}

		/**
		 * When the context is not an Activity, this falls back to a plain startActivity, so no
		 * result reaches the caller.
		 */
		public void startForResult(int requestCode) {
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, requestCode);
			} else {
				context.startActivity(intent);
			}
		}

		public Intent get() {
			return intent;
		}

		public IntentBuilder devicePhoto(DevicePhoto photo) {
			// The extra keys "DEVICE_PHOTO" and "RATIO" must match the keys that loadExtras reads.
			intent.putExtra("DEVICE_PHOTO", photo);
			return this;
		}

		public IntentBuilder ratio(float ratio) {
			intent.putExtra("RATIO", ratio);
			return this;
		}

		/**
		 * setFlags replaces every flag already on the Intent instead of adding to them.
		 */
		public IntentBuilder flags(int flags) {
			intent.setFlags(flags);
			return this;
		}
	}

	public static CropPhotoActivity.IntentBuilder intent(
		Context context) {
		return new CropPhotoActivity.IntentBuilder(context);
	}

	@Override
	public void setContentView(final int layoutResID) {
		super.setContentView(layoutResID);
		photoCropPresenter.afterSetContentView();
		photoCropPresenter.initView(devicePhoto, cropRatio);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		photoCropPresenter.afterSetContentView();
		photoCropPresenter.initView(devicePhoto, cropRatio);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		photoCropPresenter.afterSetContentView();
		photoCropPresenter.initView(devicePhoto, cropRatio);
	}

	@Override
	public void setIntent(Intent newIntent) {
		// Reloading the extras here updates the fields, but the view only picks them up on the
		// next setContentView.
		super.setIntent(newIntent);
		loadExtras();
	}

	public final void loadExtras() {
		final Intent intent = this.getIntent();
		Bundle extras_ = intent.getExtras();
		// An Intent without extras leaves devicePhoto null and cropRatio at its current value.
		if (extras_ == null) {
			return;
		}
		if (extras_.containsKey("DEVICE_PHOTO")) {
			Object extra_ = extras_.get("DEVICE_PHOTO");
			try {
				this.devicePhoto = (net.daum.android.cafe.model.DevicePhoto) extra_;
			} catch (ClassCastException e) {
				Log.e("CropPhotoActivity", "Could not cast extra to expected type, the field is left to its default value", e);
			}
		}
		if (extras_.containsKey("RATIO")) {
			Object extra_ = extras_.get("RATIO");
			try {
				// The ratio is stored as a boxed Float, so an extra of any other type is only
				// logged and the current ratio is kept.
				this.cropRatio = (float) (((java.lang.Float) extra_));
			} catch (ClassCastException e) {
				Log.e("CropPhotoActivity", "Could not cast extra to expected type, the field is left to its default value", e);
			}
		}
	}
}

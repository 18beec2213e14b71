/*
 * Connects the crop-photo screen's navigation bar and croppable view to the activity that hosts
 * them. getInstance builds the holder from a context. afterSetContentView must run after the
 * activity's layout is set: it looks up the layout and the croppable view, then binds the BACK and
 * OK buttons to the activity's onBackPressed and cropImage. initView and getImageEditInfo pass
 * straight to the croppable view, so they depend on afterSetContentView having run first.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.CropPhotoActivity;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.model.photo.ImageEditInfo;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import unnamed.NavigationButtonListener;

public class CropPhotoView {

	/**
	 * Assigned only when the context is a CropPhotoActivity; the navigation button handler calls
	 * it without a null check.
	 */
	public CropPhotoActivity activity;
	CafeLayout cafeLayout;
	CroppableView croppableView;
	
	private Context context;
	
	

	protected CropPhotoView(Context context) {
		this.context = context;
		init();
	}

	private void init() {
		Activity activity = null;
		if (context instanceof Activity) {
			activity = (Activity) context;
		}
		if(context instanceof CropPhotoActivity) {
			this.activity = (CropPhotoActivity)context;
		}
	}
	
	public void afterSetContentView() {
		// A context that is not an Activity has no view hierarchy to search, so the views and
		// navigation handler are left unset.
		if (!(context instanceof Activity))
			return;
		
		cafeLayout = (CafeLayout)findViewById(R.id.activity_crop_photo_cafe_layout);
		croppableView = (CroppableView)findViewById(R.id.activity_crop_photo_view);
		
		doAfterViews();
	}
	
	public View findViewById(int id) {
		return ((Activity) context).findViewById(id);
	}

	
	void doAfterViews() {
		initNavigationBar();
	}
	
	private void initNavigationBar() {
		// BACK and OK go to the activity; any other button type is ignored.
		cafeLayout.setOnClickNavigationBarMenuListener(new NavigationButtonListener() {
			@Override
			public void onClickButton(NavigationButtonType type, View v) {
				switch (type) {
				case BACK:
					activity.onBackPressed();
					break;
				case OK:
					activity.cropImage();
					break;
				default:
					break;
				}
			}
		});
	}
	
	
	
	public void initView(final DevicePhoto photo, final float rotateDegree) {
		// Posting defers loadView to a later turn of the UI thread's message queue instead of
		// running it during this call.
		croppableView.post(new Runnable() {
			
			@Override
			public void run() {
				// Checked again inside the runnable because it runs some time after initView
				// returns.
				if(context == null || croppableView == null) {
					return;
				} else {
					croppableView.loadView(photo, rotateDegree);
				}
			}
		});
	}
	
	public ImageEditInfo getImageEditInfo() {
		return croppableView.getImageEditInfo();
	}
	
	public static CropPhotoView getInstance(Context context) {
		return new CropPhotoView(context);
	}
}

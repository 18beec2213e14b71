/*
 * Drives the edit-photo screen's navigation bar and switches it between edit mode and crop mode.
 * After the activity layout is set, afterSetContentView finds the CafeLayout and the fragment
 * tagged "EditPhotoFragment", then caches the cancel and confirm buttons. initNavigationBar and
 * setCropModeNavigationBar both use these and must come after it. In edit mode, cancel goes back
 * and confirm attaches images. In crop mode, cancel calls the fragment's initCropMode and confirm
 * crops.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.EditPhotoFragment;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class EditPhotoNavigationBar {
	
	enum PhotoMode {
		Edit, Crop
	}
	
	/**
	 * Set only when the context is an Activity; both click handlers and the crop-mode title use
	 * it.
	 */
	Activity activity;
	EditPhotoFragment rootFragment;
	CafeLayout cafeLayout;
	
	private ImageView navigationBarLeftButton;
	private ImageView navigationBarRightButton;
	
	private Context context;
	
	protected EditPhotoNavigationBar(Context context) {
		this.context = context;
		init();
	}

	private void init() {
		Activity activity = null;
		if (context instanceof Activity) {
			activity = (Activity) context;
			this.activity = activity;
		}
	}
	
	public void afterSetContentView() {
		if (!(context instanceof Activity))
			return;
		
		cafeLayout = (CafeLayout)findViewById(R.id.fragment_edit_photo_cafe_layout);
		// Null when the context is not a FragmentActivity or no fragment carries that tag; the
		// confirm and crop handlers call it without a check.
		rootFragment = (EditPhotoFragment)findSupportFragmentByTag("EditPhotoFragment");
		doAfterViews();
	}
	
	private Fragment findSupportFragmentByTag(String tag) {
		if(!(context instanceof FragmentActivity))
			return null;
		
		FragmentActivity fragmentActivity = (FragmentActivity)context;
		FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
		return supportFragmentManager.findFragmentByTag(tag);
	}

	public View findViewById(int id) {
		return ((Activity) context).findViewById(id);
	}

	
	void doAfterViews() {
		// Both buttons are searched inside the navigation bar view rather than the whole activity.
		navigationBarLeftButton = (ImageView)cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_cancel);
		navigationBarRightButton = (ImageView)cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_confirm);
	}
	
	
	public void initNavigationBar() {		
		setNavigationBarLeftButton(PhotoMode.Edit);
		
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Dispatch is by view id, so clicks on other ids do nothing.
				switch (v.getId()) {
				case R.id.navigation_button_cancel:
					activity.onBackPressed();
					break;
				case R.id.navigation_button_confirm:					
					rootFragment.attachImages();
					break;
				}
			}
		});
	}

	public void setCropModeNavigationBar() {
		setNavigationBarLeftButton(PhotoMode.Crop);
		// Only crop mode sets its title here, from a string resource; other titles come through
		// setNavigationBarTitle.
		cafeLayout.setNavigationBarTitle(activity.getString(R.string.NavigationBar_string_title_image_crop));
		
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.navigation_button_cancel:
					rootFragment.initCropMode();
					break;
				case R.id.navigation_button_confirm:
					rootFragment.cropImage();
					break;
				}
			}
		});		
	}
	
	/**
	 * The left icon is a close icon in edit mode and a back icon in crop mode. The right icon is
	 * always the confirm icon.
	 */
	private void setNavigationBarLeftButton(PhotoMode mode) {
		if(mode == PhotoMode.Crop) {
			navigationBarLeftButton.setImageResource(R.drawable.navibar_btn_back);
		} else if(mode == PhotoMode.Edit) {
			navigationBarLeftButton.setImageResource(R.drawable.navibar_btn_close);
		}
		navigationBarRightButton.setImageResource(R.drawable.navibar_btn_confirm);
	}
	
	public void setNavigationBarTitle(final String title) {
		cafeLayout.setNavigationBarTitle(title);
	}	
	
	
	public static EditPhotoNavigationBar getInstance(Context context) {
		return new EditPhotoNavigationBar(context);
	}	
}

/*
 * Full-screen popup for choosing the home background: fixed or sliding display, a new photo from
 * the camera or gallery, or removal of the current image. Each fixed/slide toggle writes the
 * choice at once to the temporary preference "appHomeTempSlideType". The lasting key
 * "appHomeSlideType" is written only by saveSlideType, which runs after a photo result reaches
 * handleGetPhotoResult or after deleteHomeBackground. Photo picking is started for a result, so
 * the host activity must pass the returned path into handleGetPhotoResult. Cancel writes
 * defaultSlideType to the temporary key and asks the listener to remove the popup.
 */
package net.daum.android.cafe.activity.home;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.home.listener.CafeHomeBgSelectPopupRemoveListener;
import net.daum.android.cafe.activity.photo.GetPhotoActivity_;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public class CafeHomeBGSelectPopup extends PopupWindow {
	
	Context context;
	private LinearLayout view;
	
	private RelativeLayout imageFixLayout;
	private RelativeLayout imageSlideLayout;
	private ImageView imageFixType ;
	private ImageView imageSlideType; 
	private TextView textSelectCamera; 
	private TextView textSelectPick;
	private TextView textSelectDefault;
	private Button cancelButtn;
	
	private static final String APP_HOME_IMAGE = "appHomeImage";
	private static final String BACKGROUND_SLIDE_MODE = "BACKGROUND_SLIDE_MODE";
	public static final int IS_SLIDE_VIEW = 0;
	public static final int IS_FIX_VIEW = 1;
	private final CafeHomeBgSelectPopupRemoveListener cafeHomeBgSelectPopupRemoveListener;
	/**
	 * Cached copy of the stored "appHomeSlideType" value, filled by isSlideBackground.
	 */
	private boolean appHomeSlideType;
	/**
	 * Latest choice made through toggleSlideType; saveSlideType commits this value and cancel
	 * writes it to the temporary key.
	 */
	private boolean defaultSlideType;
	public static final String PHOTO_SELECT_TYPE = "PHOTO_SELECT_TYPE";
	public static final String PHOTO_SLIDE_TYPE = "PHOTO_SLIDE_TYPE";

	public CafeHomeBGSelectPopup(Context context, CafeHomeBgSelectPopupRemoveListener cafeHomeBgSelectPopupRemoveListener) {
		super(context);
		this.context = context;
		this.cafeHomeBgSelectPopupRemoveListener = cafeHomeBgSelectPopupRemoveListener;

		// Touches outside the popup do not dismiss it, so it closes only through cancel, a photo
		// result or deletion.
		setOutsideTouchable(false);
		setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
		// initLayout must run first: initDefaultView calls toggleSlideType, which uses the image
		// views it looks up.
		initLayout();
		initDefaultView();
	}
	
	public void show() {
		// The content view is set on every show rather than in the constructor, and the popup is
		// then resized to the full device width and height.
		setContentView(view);
		setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		showAtLocation(getContentView(), Gravity.CENTER, 0 , 0);

		update(UIUtil.getDeviceSize(context).getWidth(), UIUtil.getDeviceSize(context).getHeight());
	}
	
	private void initLayout() {
		view = (LinearLayout)View.inflate(context, R.layout.dialog_home_bg_select, null);
		
		imageFixLayout = (RelativeLayout)view.findViewById(R.id.layout_image_fix);
		imageSlideLayout = (RelativeLayout)view.findViewById(R.id.layout_image_slide);
		
		imageFixType = (ImageView)view.findViewById(R.id.image_homebg_fix_selected);
		imageSlideType = (ImageView)view.findViewById(R.id.image_homebg_slide_selected); 
		textSelectCamera = (TextView) view.findViewById(R.id.btn_item_camera); 
		textSelectPick = (TextView) view.findViewById(R.id.btn_item_pick);
		textSelectDefault = (TextView) view.findViewById(R.id.btn_item_delete);
		cancelButtn = (Button) view.findViewById(R.id.cafe_alert_negative_btn);
		
		imageFixLayout.setOnClickListener(listener);
		imageSlideLayout.setOnClickListener(listener);
		textSelectCamera.setOnClickListener(listener);
		textSelectPick.setOnClickListener(listener);
		textSelectDefault.setOnClickListener(listener);
		cancelButtn.setOnClickListener(listener);
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// One shared listener tells the controls apart by view id; ids it does not handle fall
			// through to the default branch and do nothing.
			switch (v.getId()) {
			case R.id.layout_image_fix :
				toggleSlideType(false);
				break;
			case R.id.layout_image_slide :
				toggleSlideType(true);	
				break;
			case R.id.btn_item_camera :
				startGetPhotoActivity(GetPhotoMode.APP_HOME_CAMERA);
				break;
			case R.id.btn_item_pick :
				startGetPhotoActivity(GetPhotoMode.APP_HOME_PICK);
				break;
			case R.id.btn_item_delete :
				deleteHomeBackground();
				break;
			case R.id.cafe_alert_negative_btn :
				setAppHomeSlideType(defaultSlideType);
				
				cafeHomeBgSelectPopupRemoveListener.removeBgSelectPopup();
				break;
			default:
				break;
			}
		}
	};
	
	private void initDefaultView() {
		if (isSlideBackground()) {
			toggleSlideType(true);
		} else {
			toggleSlideType(false);
		}
	}

	private boolean isSlideBackground() {
		// When nothing is stored yet, slide mode is the default on Honeycomb and newer, and fixed
		// mode below it.
		appHomeSlideType = SharedPreferenceUtil.getBoolean(context, "appHomeSlideType", !VersionHelper.isBelowHONEYCOMB());
		return appHomeSlideType;
	}
	
	private void toggleSlideType(boolean isSlide) {
		imageFixType.setVisibility(isSlide ? View.GONE : View.VISIBLE);
		imageSlideType.setVisibility(isSlide ? View.VISIBLE : View.GONE);
		// Recorded so that a later photo result or deletion commits this choice as the lasting
		// setting.
		defaultSlideType = isSlide;
		setAppHomeSlideType(isSlide);
	}	
	
	private void setAppHomeSlideType(boolean isSlide) {
		SharedPreferenceUtil.put(context,"appHomeTempSlideType", isSlide);
	}
		
	public void startGetPhotoActivity(GetPhotoMode requestType) {
		// The result comes back to the hosting activity's onActivityResult under
		// RequestCode.GET_PHOTO, not to this popup.
		GetPhotoActivity_.intent(context).mode(requestType).startForResult(RequestCode.GET_PHOTO.getCode());
	}
	
	/**
	 * Stores the chosen image path, then commits the slide type and closes the popup.
	 */
	public void handleGetPhotoResult(String resultPath) {
		SharedPreferenceUtil.put(context, APP_HOME_IMAGE, resultPath);
		resultHomeBGSelect();
	}
	
	/**
	 * Removes both stored background image keys, commits the slide type and closes the popup. When
	 * the popup belongs to HomeActivity, it also clears that screen's background and reloads it.
	 */
	public void deleteHomeBackground() {
		SharedPreferenceUtil.remove(context, APP_HOME_IMAGE);
		SharedPreferenceUtil.remove(context, "appHomeFixDefaultImage");
		resultHomeBGSelect();
		if (context instanceof HomeActivity) {
			((HomeActivity) context).view.clearBackground();
			((HomeActivity) context).view.refreshBackgroundImage();
		}
	}
	
	/**
	 * The slide choice is committed only here, so the toggles alone do not change the lasting
	 * setting.
	 */
	private void resultHomeBGSelect() {
		saveSlideType();
		dismiss();
	}

	private void saveSlideType() {
		SharedPreferenceUtil.put(context, "appHomeSlideType", defaultSlideType);
	}

}

/*
 * One pager page with four favorite-cafe slots, each paired with a settings icon at the same
 * position. render pads the given slice to four FavCafeInfo entries. setFavCafe then shows the
 * cafe button, or the settings icon for the SETTING_CAFE_FAVORITE marker, or neither for hidden or
 * padding entries. Each button's tag holds its group code, which the click handlers pass to the
 * mediator taken from the hosting HomeActivity. The view must sit in a HomeActivity, since
 * doAfterInject and the click paths cast getContext() to it.
 */
package net.daum.android.cafe.activity.home.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.util.TiaraUtil;

@EViewGroup(R.layout.view_home_favcafe_page)
public class FavCafePageView extends RelativeLayout {
	@ViewById(R.id.view_home_favcafe_page_button_1)
	FavCafeView favCafe1;
	@ViewById(R.id.view_home_favcafe_page_button_2)
	FavCafeView favCafe2;
	@ViewById(R.id.view_home_favcafe_page_button_3)
	FavCafeView favCafe3;
	@ViewById(R.id.view_home_favcafe_page_button_4)
	FavCafeView favCafe4;
	
	@ViewById(R.id.view_home_favcafe_page_button_setting_1)
	ImageView faveCafeSetting1;
	@ViewById(R.id.view_home_favcafe_page_button_setting_2)
	ImageView faveCafeSetting2;
	@ViewById(R.id.view_home_favcafe_page_button_setting_3)
	ImageView faveCafeSetting3;
	@ViewById(R.id.view_home_favcafe_page_button_setting_4)
	ImageView faveCafeSetting4;


	/**
	 * Taken from the hosting HomeActivity in doAfterInject; it stays null before that.
	 */
	HomeMediator mediator;

	public FavCafePageView(Context context) {
		super(context);
	}

	@Click(R.id.view_home_favcafe_page_button_1)
	void onClickFavcafe1(View v) {
		// The tag is the group code that setFavCafe stored on this button.
		requestStartCafeHome((String) v.getTag());
	}
	
	@Click(R.id.view_home_favcafe_page_button_2)
	void onClickFavcafe2(View v) {
		requestStartCafeHome((String) v.getTag());
	}
	
	@Click(R.id.view_home_favcafe_page_button_3)
	void onClickFavcafe3(View v) {
		requestStartCafeHome((String) v.getTag());
	}
	
	@Click(R.id.view_home_favcafe_page_button_4)
	void onClickFavcafe4(View v) {
		requestStartCafeHome((String) v.getTag());
	}
	
	/**
	 * Asks the mediator to open the cafe, then records the click under fixed category strings.
	 */
	private void requestStartCafeHome(String grpCode) {
		mediator.onRequestStartCafeHomeActivity(grpCode);
		TiaraUtil.click((HomeActivity)getContext(), "TOP|APP_HOME", "FAVORITE_CAFE", "favorite_wall favorite_btn");
	}

	@Click(R.id.view_home_favcafe_page_button_setting_1)
	void onClickSetting1() {
		startEditMyCafeActivity();
	}

	@Click(R.id.view_home_favcafe_page_button_setting_2)
	void onClickSetting2() {
        startEditMyCafeActivity();
	}

	@Click(R.id.view_home_favcafe_page_button_setting_3)
	void onClickSetting3() {
		startEditMyCafeActivity();
	}

	@Click(R.id.view_home_favcafe_page_button_setting_4)
	void onClickSetting4() {
        startEditMyCafeActivity();
	}

    private void startEditMyCafeActivity() {
        ((HomeActivity) getContext()).startEditMyCafeActivity();
    }

	@AfterInject
	void doAfterInject() {
		mediator = ((HomeActivity)getContext()).getMediator();
	}
	
	/**
	 * Only the first four entries of the slice are used, since getFavCafeInfos always builds
	 * exactly four.
	 */
	public void render(List<Cafe> favCafeList) {
		setBtnVisibie(getFavCafeInfos(favCafeList));
	}

	/**
	 * A slice of two cafes gives two copied entries followed by two empty, invisible ones.
	 */
	List<FavCafeInfo> getFavCafeInfos(List<Cafe> favCafeList) {
		List<FavCafeInfo> infoList = new ArrayList<FavCafeInfo>();
		for (int i = 0; i < FavCafePageAdapter.FAV_CAFE_PAGE_SIZE; i++) {
			FavCafeInfo info;
			if (i < favCafeList.size()) {
				info = new FavCafeInfo(favCafeList.get(i));
			} else {
				info = new FavCafeInfo();
			}
			infoList.add(info);
		}
		return infoList;
	}

	/**
	 * Copy of a Cafe whose visibility is stored as a View visibility constant rather than the
	 * boolean flag.
	 */
	class FavCafeInfo extends Cafe {
		int visible;

		int getVisible() {
			return visible;
		}

		void setVisible(int visible) {
			this.visible = visible;
		}

		/**
		 * Empty strings keep the later tag, image and text calls from getting nulls for padding
		 * slots.
		 */
		public FavCafeInfo() {
			init("", "", "");
			setVisible(View.INVISIBLE);
		}

		public FavCafeInfo(Cafe cafe) {
			init(cafe.getGrpcode(), cafe.getIconImage(), cafe.getGrpname());
			if (cafe.isVisible()) {
				setVisible(View.VISIBLE);
			} else {
				setVisible(View.INVISIBLE);
			}
		}

		private void init(String grpCode, String iconImg, String grpname) {
			setGrpcode(grpCode);
			setIconImage(iconImg);
			setGrpname(grpname);
		}

	}

	private void setBtnVisibie(List<FavCafeInfo> infoList) {
		setFavCafe(favCafe1, faveCafeSetting1, infoList.get(0));
		setFavCafe(favCafe2, faveCafeSetting2, infoList.get(1));
		setFavCafe(favCafe3, faveCafeSetting3, infoList.get(2));
		setFavCafe(favCafe4, faveCafeSetting4, infoList.get(3));
	}

	private void setFavCafe(FavCafeView favCafe, ImageView setting, FavCafeInfo favCafeInfo) {
		// A visible marker entry shows only the settings icon; a hidden or padding entry hides
		// both views.
		if (favCafeInfo.getVisible() == VISIBLE) {
			if (FavCafePageAdapter.SETTING_CAFE_FAVORITE.equals(favCafeInfo.getGrpcode())) {
				favCafe.setVisibility(INVISIBLE);
				setting.setVisibility(VISIBLE);
			} else {
				favCafe.setVisibility(VISIBLE);
				setting.setVisibility(INVISIBLE);
			}
		} else {
			favCafe.setVisibility(INVISIBLE);
			setting.setVisibility(INVISIBLE);
		}
		// Runs for every slot, even hidden ones, so a reused button never keeps the tag, icon or
		// name of an earlier cafe. The icon address goes through converterImageSize with the
		// "C150x150" token before loading.
		favCafe.setTag(favCafeInfo.getGrpcode());
		ImageLoadController.displayImage(ImageUtil.converterImageSize(favCafeInfo.getIconImage(), "C150x150"), favCafe.getCafeImage());
		favCafe.setText(favCafeInfo.getEscapedGrpname());
	}
}

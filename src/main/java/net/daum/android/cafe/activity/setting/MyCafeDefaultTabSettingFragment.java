/*
 * Shows four selectable rows for choosing which tab opens by default, and saves the choice through
 * the SettingManager owned by the host SettingActivity. After the views are injected, doAfterViews
 * fetches the manager, wires the back button, marks the settings tab, builds the row list in a
 * fixed order and highlights the stored choice. The stored setting is the row's index in that
 * list, so the order of additions in initDefaultTabList defines what each saved number means. A
 * click on any row reaches setDefaultTabChecked, which saves the clicked index and updates every
 * row's look.
 */
package net.daum.android.cafe.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.DefaultSettingCheckBox;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EFragment(R.layout.fragment_my_cafe_default_tab_setting)
public class MyCafeDefaultTabSettingFragment extends CafeBaseFragment{


	public static final String TAG = MyCafeDefaultTabSettingFragment.class.getSimpleName();

	@ViewById(R.id.fragment_my_cafe_default_tab_setting_layout_cafe)
	RelativeLayout cafeSelecter;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_layout_board)
	RelativeLayout boardSelecter;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_layout_friend)
	RelativeLayout friendSelecter;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_layout_saved_article)
	RelativeLayout savedArticleSelecter;

	@ViewById(R.id.fragment_my_cafe_default_tab_setting_image_cafe)
	ImageView cafeIcon;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_image_board)
	ImageView boardIcon;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_image_friend)
	ImageView friendIcon;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_image_saved_article)
	ImageView savedArticleIcon;

	@ViewById(R.id.fragment_my_cafe_default_tab_setting_text_cafe)
	TextView cafeText;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_text_board)
	TextView boardText;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_text_friend)
	TextView friendText;
	@ViewById(R.id.fragment_my_cafe_default_tab_setting_text_saved_article)
	TextView savedArticleText;

	@ViewById(R.id.cafe_layout)
	CafeLayout cafeLayout;

	SettingManager settingManager;

	/**
	 * Index 0 to 3 are the cafe, board, friend and saved article rows, matching the values stored
	 * by the setting manager.
	 */
	List<DefaultSettingCheckBox> myCafeDefaultTabList = new ArrayList<DefaultSettingCheckBox>();

	@AfterViews
	void doAfterViews() {
		// Fetched first because initSelectDefaultTab reads it; the cast requires the fragment to
		// be hosted by a SettingActivity, otherwise it throws ClassCastException.
		settingManager = ((SettingActivity)getActivity()).getSettingManager();

		initListener();
		initTabBar();
		// Must run before initSelectDefaultTab, which indexes into the list this call fills.
		initDefaultTabList();
		initSelectDefaultTab();

	}

	private void initListener() {
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				// Only the back button is handled; any other navigation bar button falls through
				// with no effect.
				switch(id) {
				case R.id.navigation_button_back:
					getActivity().onBackPressed();
					break;
				}
			}
		});
	}

	private void initTabBar() {
		cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting).setSelected(true);
	}

	protected void initDefaultTabList() {

		myCafeDefaultTabList.add(new DefaultSettingCheckBox(cafeSelecter, cafeIcon, cafeText));
		myCafeDefaultTabList.add(new DefaultSettingCheckBox(boardSelecter, boardIcon, boardText));
		myCafeDefaultTabList.add(new DefaultSettingCheckBox(friendSelecter, friendIcon, friendText));
		myCafeDefaultTabList.add(new DefaultSettingCheckBox(savedArticleSelecter, savedArticleIcon, savedArticleText));
	}

	private void initSelectDefaultTab() {

		int setting = settingManager.getMyCafeDefaultTabSetting();

		// The stored value is used directly as a list index, so it must be 0 to 3, or get throws
		// IndexOutOfBoundsException. Only the stored row is turned on here; the other rows keep
		// the state the layout gives them.
		myCafeDefaultTabList.get(setting).setSelectOn(getActivity());

	}

	@Click({R.id.fragment_my_cafe_default_tab_setting_layout_cafe
			, R.id.fragment_my_cafe_default_tab_setting_layout_board
			, R.id.fragment_my_cafe_default_tab_setting_layout_friend
			, R.id.fragment_my_cafe_default_tab_setting_layout_saved_article})
	void defaultTabSelect(View view) {
		setDefaultTabChecked(view);
	}

	/**
	 * Every row is visited: the row matching the clicked view has its index saved and is turned
	 * on, and all other rows are turned off. For example, a click on the board row saves 1, turns
	 * row 1 on and turns rows 0, 2 and 3 off. If no row matches, nothing is saved and all four
	 * rows are turned off.
	 */
	protected void setDefaultTabChecked(View view) {

		int len = myCafeDefaultTabList.size();

		for(int i=0; i<len; i++) {

			if(myCafeDefaultTabList.get(i).isClickedView(view)) {
				settingManager.setMyCafeDefaultTabSetting(i);
				myCafeDefaultTabList.get(i).setSelectOn(getActivity());
			} else  {
				myCafeDefaultTabList.get(i).setSelectOff(getActivity());
			}
		}

	}

}

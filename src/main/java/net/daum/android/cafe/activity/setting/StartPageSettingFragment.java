/*
 * Lets the user pick which page the app opens on from four rows, and stores the choice as a row
 * index through the host SettingActivity's SettingManager. After view injection, doAfterViews
 * fetches the manager, wires back navigation, marks the settings tab, builds two parallel lists
 * and highlights the saved page. startPageList holds the row widgets, and defaultSettingKeyList
 * holds a label for the row at the same index, used only when reporting a click. A row click saves
 * its index, sends a click event through TiaraUtil with that label, and updates every row's
 * selected look.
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
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.DefaultSettingCheckBox;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EFragment(R.layout.fragment_start_page_setting)
public class StartPageSettingFragment extends CafeBaseFragment{


	public static final String TAG = StartPageSettingFragment.class.getSimpleName();

	@ViewById(R.id.fragment_start_page_setting_layout_home)
	RelativeLayout homeSelecter;
	@ViewById(R.id.fragment_start_page_setting_layout_favor_article)
	RelativeLayout favorArticleSelecter;
	@ViewById(R.id.fragment_start_page_setting_layout_my_cafe)
	RelativeLayout myCafeSelecter;
	@ViewById(R.id.fragment_start_page_setting_layout_my_notice)
	RelativeLayout myNoticeSelecter;

	@ViewById(R.id.fragment_start_page_setting_image_home)
	ImageView homeIcon;
	@ViewById(R.id.fragment_start_page_setting_image_favor_article)
	ImageView favorArticleIcon;
	@ViewById(R.id.fragment_start_page_setting_image_my_cafe)
	ImageView myCafeIcon;
	@ViewById(R.id.fragment_start_page_setting_image_my_notice)
	ImageView myNoticeIcon;

	@ViewById(R.id.fragment_start_page_setting_text_home)
	TextView homeText;
	@ViewById(R.id.fragment_start_page_setting_text_favor_article)
	TextView favorArticleText;
	@ViewById(R.id.fragment_start_page_setting_text_my_cafe)
	TextView myCafeText;
	@ViewById(R.id.fragment_start_page_setting_text_my_notice)
	TextView myNoticeText;

	@ViewById(R.id.cafe_layout)
	CafeLayout cafeLayout;


	SettingManager settingManager;

	/**
	 * Parallel to defaultSettingKeyList: entry i of each describes the same row, so the two must
	 * be filled in step.
	 */
	List<DefaultSettingCheckBox> startPageList;

	List<String> defaultSettingKeyList;

	@AfterViews
	void doAfterViews() {
		// Fetched first because initSelectPage reads it; the cast requires a SettingActivity host.
		settingManager = ((SettingActivity)getActivity()).getSettingManager();

		initListener();
		initTabBar();
		initList();
		initSelectPage();

	}

	private void initListener() {
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				int id = v.getId();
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

	protected void initList() {

		// Both lists are created fresh here, so a second call to initList replaces them rather
		// than appending to them.
		startPageList = new ArrayList<DefaultSettingCheckBox>();
		defaultSettingKeyList = new ArrayList<String>();

		// The order of additions fixes the stored values: 0 home, 1 favorite articles (label
		// hot_article), 2 my cafe, 3 my notice.
		startPageList.add(new DefaultSettingCheckBox(homeSelecter, homeIcon, homeText));
		defaultSettingKeyList.add("home");
		startPageList.add(new DefaultSettingCheckBox(favorArticleSelecter, favorArticleIcon, favorArticleText));
		defaultSettingKeyList.add("hot_article");
		startPageList.add(new DefaultSettingCheckBox(myCafeSelecter, myCafeIcon, myCafeText));
		defaultSettingKeyList.add("my_cafe");
		startPageList.add(new DefaultSettingCheckBox(myNoticeSelecter, myNoticeIcon, myNoticeText));
		defaultSettingKeyList.add("my_notice");

	}

	private void initSelectPage() {

		int startPageSetting = settingManager.getStartPageSetting();

		// The saved value indexes the list directly and must be 0 to 3, otherwise get throws
		// IndexOutOfBoundsException.
		startPageList.get(startPageSetting).setSelectOn(getActivity());

	}

	@Click({R.id.fragment_start_page_setting_layout_home
			, R.id.fragment_start_page_setting_layout_favor_article
			, R.id.fragment_start_page_setting_layout_my_cafe
			, R.id.fragment_start_page_setting_layout_my_notice})
	void defaultTabSelect(View view) {
		setStartPageChecked(view);
	}

	protected void setStartPageChecked(View view) {

		int len = startPageList.size();

		for(int i=0; i<len; i++) {

			if(startPageList.get(i).isClickedView(view)) {
				settingManager.setStartPageSetting(i);
				// The event label comes from the key list at the same index; for the my cafe row
				// (index 2) it reads "default_setting my_cafe". Only the matching row sends an
				// event, and it is sent before that row's look changes.
				TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "default_setting " + defaultSettingKeyList.get(i));
				startPageList.get(i).setSelectOn(getActivity());
			} else  {
				// Every non-matching row is turned off, so after a matching click only the clicked
				// row is shown as selected.
				startPageList.get(i).setSelectOff(getActivity());
			}
		}

	}

}

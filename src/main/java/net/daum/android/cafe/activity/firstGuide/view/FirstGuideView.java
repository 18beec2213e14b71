/*
 * Drives the first-run guide layout. It puts the pager adapter on the ViewPager and, on each page
 * change, updates the dot indicator and which of skip, start and login are visible. The click
 * handlers jump to the last page, close the screen, or start login and then close it, all through
 * the owning FirstGuideActivity. FirstGuideView_ fills the fields before doAfterViews runs.
 */
package net.daum.android.cafe.activity.firstGuide.view;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.firstGuide.FirstGuideActivity;
import net.daum.android.cafe.activity.firstGuide.adapter.FirstGuidePagerAdapter;

@EBean
public class FirstGuideView {
	
	@RootContext
	FirstGuideActivity activity;
	
	@ViewById(R.id.activity_first_guide_view_pager)
	ViewPager viewPager;
	@ViewById(R.id.activity_first_guide_button_start)
	Button start;
	@ViewById(R.id.activity_first_guide_layout_skip)
	LinearLayout skip;
	@ViewById(R.id.activity_first_guide_layout_page_indicator)
	LinearLayout pageIndicator;
	@ViewById(R.id.activity_first_guide_text_login)
	TextView login;
	
	@Bean
	FirstGuidePagerAdapter adapter;
	
	@AfterViews
	void doAfterViews() {
		initViewPager();
	}
	
	private void initViewPager() {
		viewPager.setAdapter(adapter);
		// Only page selection is handled; the scroll callbacks are left empty.
		viewPager.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				changePageIndicator(position);
				changeButton(position);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
	
	private void changePageIndicator(int position) {
		// Expects the indicator layout to hold at least getCount() ImageView children in page
		// order. For example, on page 2, child 2 gets the pressed icon and children 0, 1 and 3 get
		// the normal one.
		for (int x = 0; x < adapter.getCount(); x++) {
			if (x == position) {
				((ImageView) pageIndicator.getChildAt(x)).setImageResource(R.drawable.guide_ico_paging_pressd);
			} else {
				((ImageView) pageIndicator.getChildAt(x)).setImageResource(R.drawable.guide_ico_paging_normal);
			}
		}
	}
	
	private void changeButton(int position) {
		// On the last page (index 3 of four), skip is hidden and start is shown. Login is shown
		// only when the user is neither auto-login nor logged in.
		if (position == adapter.getCount() - 1) {
			skip.setVisibility(View.GONE);
			start.setVisibility(View.VISIBLE);
			
			if (activity.getLoginFacade().isAutoLogin() || activity.getLoginFacade().isLoggedIn()) {
				login.setVisibility(View.GONE);
			} else {
				login.setVisibility(View.VISIBLE);
			}
			
		} else {
			// Every earlier page shows skip and hides both start and login.
			skip.setVisibility(View.VISIBLE);
			start.setVisibility(View.GONE);
			login.setVisibility(View.GONE);
		}
	}
	
	@Click({R.id.activity_first_guide_layout_skip, R.id.activity_first_guide_text_skip})
	void onSkipClick() {
		// Index 4 is past the last page. ViewPager clamps it to count - 1, so this jumps straight
		// to page 3 without animation, and onPageSelected then switches the buttons.
		viewPager.setCurrentItem(FirstGuidePagerAdapter.PAGE_ITEM_NUMBER, false);
	}

	@Click(R.id.activity_first_guide_button_start)
	void onStartClick() {
		activity.finish();
	}
	
	@Click(R.id.activity_first_guide_text_login)
	void onLoginClick() {
		// Login is started before finish(), so the login screen is launched from this activity
		// while it is still open.
		activity.login();
		activity.finish();
	}
}

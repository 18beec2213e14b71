/*
 * Shows a single notice bar on the home screen and decides whether it may be visible. render
 * stores the notice, asks the activity's notice manager whether that notice is still open, fills
 * in the title and requests visibility. setVisibility only lets the bar show when the notice is
 * open and the user is either logged out or has closed the login guide. Tapping the bar opens the
 * notice link in an external browser or an in-app promotion view. Closing it records the notice as
 * closed and hides the bar. The view fields must already be bound before render runs.
 */
package net.daum.android.cafe.activity.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.InitNotice;
import net.daum.android.cafe.util.GuideManager;

@EBean
public class HomeViewNotice {
	@RootContext
    HomeActivity activity;

    @Bean(LoginFacadeImpl.class)
    LoginFacade loginFacade;

    @Bean
    GuideManager guideManager;

    @ViewById(R.id.activity_home_layout_notice)
    LinearLayout noticeLayout;
	
	@ViewById(R.id.activity_home_text_notice)
	TextView title;
	
	private InitNotice notice;
	
	/**
	 * Starts false, so showNotice stays false and setVisibility hides the bar until render finds
	 * the notice open.
	 */
	private boolean isOpenNotice = false;
	
	/**
	 * With a null notice nothing else changes, so the bar keeps whatever visibility it already
	 * had.
	 */
	public void render(InitNotice notice) {
		this.notice = notice;
		if (hasNotice()) {
			isOpenNotice = activity.getNoticeManager().isOpenNotice(notice);
			title.setText(notice.getTitle());
			setVisibility(View.VISIBLE);
		}
	}

	public void setVisibility(int visible) {
        // The requested value is honoured only when all conditions hold; otherwise the bar is
        // forced GONE. For example, a logged-in user who has not closed the login guide gets GONE
        // even when VISIBLE is passed.
        if (showNotice() && (!loginFacade.isLoggedIn() || guideManager.isLoginClosed())) {
            noticeLayout.setVisibility(visible);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }

	@Click(R.id.activity_home_layout_notice)
	void onNoticeClick() {
		if (showNotice()) {
			// The notice itself chooses the destination, and both paths open the same permlink.
			if (notice.isOutterWebBrowser()) {
		        activity.startOuterWebBrowser(notice.getPermlink());
			}
			else { 
				activity.startPromotionWebView(notice.getPermlink(), notice.getTypeForWebBrowser());
			}		
		}
	}
	
	@Click(R.id.activity_home_button_notice_close)
	void onCloseClick() {
		// Recording the close in the manager lets later render calls see the notice as not open.
		// Clearing the flag keeps any later setVisibility call in this instance at GONE.
		activity.getNoticeManager().putCloseNotice(notice);
		isOpenNotice = false;
        noticeLayout.setVisibility(View.GONE);
	}
	
	private boolean hasNotice() { 
		return notice != null;	
	}
	
	private boolean showNotice() {
		return hasNotice() && isOpenNotice;
	}
}

/*
 * Shows the first-run guide screen and, once its views are bound, calls firstGuideClosed() on the
 * guide manager and sets up the Tiara library. The injected FirstGuideView runs the pager and
 * buttons, and calls back into login() and getLoginFacade(). The activity itself only exposes the
 * login facade and starts the simple login flow.
 */
package net.daum.android.cafe.activity.firstGuide;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.activity.firstGuide.view.FirstGuideView;
import net.daum.android.cafe.login.LoginCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.login.LoginResult;
import net.daum.android.cafe.util.GuideManager;
import net.daum.mf.MobileLibrary;
import net.daum.mf.tiara.TiaraManager;

@EActivity(R.layout.activity_first_guide)
public class FirstGuideActivity extends CafeBaseActivity {
	
	@Bean
	FirstGuideView firstGuideView;
	
	@Bean(LoginFacadeImpl.class)
	LoginFacade loginFacade;

	@Bean
	GuideManager guideManager;
	
	@AfterViews
	void doAfterViews() {
		guideManager.firstGuideClosed();
		initializeTiara();
	}
	
	private void initializeTiara() {
		// Tiara가 초기화될 수 있도록 tiara라이브러리는 명시적으로 초기화가 필요하다.
		MobileLibrary.getInstance().initializeLibrary();
		// The check stops a second opening of this screen from initializing Tiara again.
		if (!TiaraManager.getInstance().isInitialized()) {
			TiaraManager.getInstance().initializeTiara(getApplicationContext(), true);
		}
	}
	
	/**
	 * The empty body makes the back key do nothing here; the view's start and login handlers end
	 * the screen with finish().
	 */
	@Override
	public void onBackPressed() {
	}
	
	public void login() {
		// The callback ignores the result, and the view calls finish() on this activity as soon as
		// this call returns.
		loginFacade.startSimpleLoginActivity(this, new LoginCallback() {
			@Override
			public void onResult(LoginResult result) {
			}
		});
	}
	
	public LoginFacade getLoginFacade() {
		return loginFacade;
	}
}

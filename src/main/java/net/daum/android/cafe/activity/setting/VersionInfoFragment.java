/*
 * Shows the installed and newest app versions, with an update button and links to outside pages.
 * doAfterViews runs in a set order: it caches the Application, reads the latest-version info held
 * by the host SettingActivity, and fills both version labels. It then disables the update button
 * when the installed build is already current, and finally wires back navigation and the settings
 * tab. The installed version code comes from the PackageManager, while the newest code arrives as
 * a string that is parsed to an int for comparison. Most links go through openUrl, which picks
 * between the custom-scheme handler and a plain browser, while the license page opens in the app's
 * own web browser activity.
 */
package net.daum.android.cafe.activity.setting;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity_;
import net.daum.android.cafe.model.AndroidVersionInfo;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EFragment(R.layout.fragment_version_info)
public class VersionInfoFragment extends CafeBaseFragment{

	public static final String TAG = VersionInfoFragment.class.getSimpleName();

	@ViewById(R.id.fragment_version_info_text_last_version)
	TextView lastVersionText;

	@ViewById(R.id.fragment_version_info_text_now_version)
	TextView nowVersionText;

	@ViewById(R.id.fragment_version_info_button_update)
	Button updateButton;

	@ViewById(R.id.cafe_layout)
	CafeLayout cafeLayout;

	/**
	 * May be null when the host holds no version info; every reader checks for null first, and in
	 * that case the update button stays enabled and the latest-version label shows only its
	 * prefix.
	 */
	AndroidVersionInfo androidVersionInfo;

	/**
	 * Cached in doAfterViews before anything calls getPackageInfo, which reads the package manager
	 * and package name from it.
	 */
	Application application;

	@Click(R.id.fragment_version_info_button_update)
	protected void goUpdateCafeApp() {
		// Without version info the update button does nothing when tapped.
		if(androidVersionInfo != null) {
			openUrl(androidVersionInfo.getUpdateUrl());
		}
	}

	@Click(R.id.fragment_version_info_button_goto_m_web)
	protected void goDaumMobileWeb() {
		openUrl("http://m.portal.example/");
	}

	@Click(R.id.fragment_version_info_button_goto_daum_apps)
	protected void goDaumApps() {
		openUrl("http://m.portal.example/site?tab=app");
	}

	@Click(R.id.fragment_version_info_button_goto_open_source_license)
	protected void goOpenSourceLicense() {
		openWithInnerBrowser("http://top.cafe.portal.example/_top/legal_notice_android.html");
	}

	@Click(R.id.fragment_version_info_button_goto_ask_service_center)
	protected void goAskServiceCenter() {
		openUrl("http://cs.portal.example/m/ask");
	}


	@AfterViews
	void doAfterViews() {
		// initApplication and initLasteVersionInfo must run before setVersionNames and
		// checkUpdateButtonDisable, which depend on both fields.
		initApplication();
		initLasteVersionInfo();
		setVersionNames();
		checkUpdateButtonDisable();
		initListener();
		initTabBar();
	}

	private void initTabBar() {
		cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting).setSelected(true);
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


	protected void setVersionNames() {
		nowVersionText.setText("\ud604\uc7ac \ubc84\uc804 " + VersionHelper.getVersionName());
		lastVersionText.setText(getLastVersionName());
	}

	private void checkUpdateButtonDisable() {
		// The latest code string is parsed with Integer.parseInt, so a non-numeric value throws
		// NumberFormatException. For example, latest 12 with installed 12 disables the button,
		// while latest 13 with installed 12 leaves it enabled.
		if(androidVersionInfo != null && androidVersionInfo.getLastestVersionCode() != null && isLastestApp(Integer.parseInt(androidVersionInfo.getLastestVersionCode()), getNowVersionCode())) {
			updateButton.setEnabled(false);
		}
	}


	private void initLasteVersionInfo() {
		androidVersionInfo = ((SettingActivity) getActivity()).getAndroidVersionInfo();
	}

	private void initApplication() {
		application = getActivity().getApplication();
	}

	protected String getLastVersionName() {

		String lastVersionName = "\ucd5c\uc2e0 \ubc84\uc804 ";

		if(androidVersionInfo != null) {


			// When the installed build is current, the label shows the installed version name
			// instead of the server's string. A null latest code takes the else branch and shows
			// the server's version string.
			if(androidVersionInfo.getLastestVersionCode() != null && isLastestApp(Integer.parseInt(androidVersionInfo.getLastestVersionCode()), getNowVersionCode())) {
				lastVersionName += VersionHelper.getVersionName();
			} else {
				lastVersionName += androidVersionInfo.getLastestVersionString();
			}

		}

		return lastVersionName;
	}

	private boolean isLastestApp(int lastestVersionCode, int nowVersionCode) {
		// Equal codes count as latest, and so does an installed code higher than the newest one.
		if(lastestVersionCode <= nowVersionCode) {
			return true;
		} else {
			return false;
		}
	}

	private int getNowVersionCode() {

		// Stays 0 if the package lookup fails, so any positive latest code then compares as newer
		// and the update button stays enabled.
		int nowVersionCode = 0;

		try {
			PackageInfo packageInfo = getPackageInfo();
			nowVersionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {

		}

		return nowVersionCode;

	}

	protected PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
		return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
	}

	private void openUrl(String url) {

		// Hands the address to the custom-scheme handler when checkDaumApps finds one, and
		// otherwise sends an ACTION_VIEW intent for the address itself.
		if(checkDaumApps()) {
			openWithDaumApps(url);
		} else {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        startActivity(browserIntent);
		}

	}

	private void openWithInnerBrowser(String url) {
		// Always opens inside the app's own web browser activity with the default type and pcView
		// off, whatever other apps are installed.
		WebBrowserActivity_.intent(activity).type(WebBrowserActivity.Type.Default).url(url).pcView(false).start();
	}

	private void openWithDaumApps(String url) {
		// Starts as the raw url, so if UTF-8 encoding were rejected the unencoded address is still
		// sent.
		String uriString = url;
		try {
			uriString = URLEncoder.encode(url, "utf-8");
		} catch (UnsupportedEncodingException e) {

		}

		// The target address is percent-encoded so that its own ?, & and / characters stay inside
		// the url parameter of the wrapping URI.
		Uri uri = Uri.parse("daumapps://web?url=" + uriString);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		getActivity().startActivity(intent);
	}

	private boolean checkDaumApps() {

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("daumapps://"));
		// Only activities matching MATCH_DEFAULT_ONLY are counted, so openUrl uses the browser
		// path unless some activity handles the scheme as a default action.
		List<ResolveInfo> activities = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		boolean isDaumAppsInstalled = false;
		if(activities != null && activities.size() > 0) {
			isDaumAppsInstalled = true;
		}
		return isDaumAppsInstalled;
	}

}

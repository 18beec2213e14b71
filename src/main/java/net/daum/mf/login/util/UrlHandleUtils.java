package net.daum.mf.login.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kakao.sdk.auth.model.OAuthToken;

import java.util.HashMap;
import java.util.Map;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginKakaoAccountLinkStatus;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.kakao.ItgLoginWebview;
import net.daum.mf.login.impl.kakao.RefreshTokenCarrier;
import net.daum.mf.login.impl.tasks.TaskManager;

import net.mobile.login.common.KakaoLoginListener;

import org.json.JSONObject;

public class UrlHandleUtils {
	
	/**
	 * Callback that the handlers call with no arguments just before they start a load, so the
	 * caller can react first.
	 */
	public interface UrlHandleEventDispatcher {
		void dispatch(String... args);
	}

	/**
	 * Checks three prefixes in this order. A join URL opens in the browser and finishes the
	 * activity, a sign-in form starts the native login, and a Kakao link URL for a logged-in user
	 * opens in the browser without finishing.
	 */
	public static boolean handleDaum(final Activity activity, final String url) {
		// join
		if (url.startsWith(Constant.WEB_JOIN_URL)) {
			activity.startActivity(CommonUtils.getDefaultBrowserIntent( activity, url ));
			activity.finish();
			return true;
		}
		
		// authorize & open daumapp scheme
		if(url.startsWith( Constant.WEB_LOGIN_SIGNIN_FORM )){
				// The "url" query parameter is the return target; it is null when absent, and the
				// empty check below covers that.
				final String rtnUrl = getParam( url, "url" );
				MobileLoginLibrary.getInstance().startDaumLoginActivity( activity, new SimpleLoginListener() {
					@Override
					public void onLoginSuccess( LoginStatus loginStatus ) {
						// Only a return target on one of the two Kakao unify pages is reopened in
						// the embedded ITG browser; success is delivered to listeners either way.
						if(!TextUtils.isEmpty( rtnUrl ) && (rtnUrl.startsWith( Constant.WEB_KAKAO_AUTH_UNIFY_URL ) || rtnUrl.startsWith( Constant.WEB_KAKAO_ACCOUNT_UNIFY_URL ))) {
							WebviewUtils.startEmbeddedBrowserActivityForItg( activity, rtnUrl );
						}
						
						LoginListenerManager.getInstance().deliverLoginSuccess( loginStatus );
					}
				}, null );
				return true;
		} 
		
		// kakao account linkage
		if(LoginUtil.isKakaoAcountLinkUrlWithLoggedInUser( url ) ) {
			activity.startActivity(CommonUtils.getDefaultBrowserIntent( activity, url ));
			return true;
		}
		
		return false;
	}
	
	public static boolean handleUnifyUrl(final Activity activity, final WebView webview, final String url, final UrlHandleEventDispatcher eventDispatcher) {
		// Returns true as soon as the dialog is shown; the outcome arrives later through the
		// listener.
		if(url.startsWith( Constant.WEB_KAKAO_AUTH_UNIFY_URL ) || url.startsWith( Constant.WEB_KAKAO_ACCOUNT_UNIFY_URL ))  {
			KakaoSDKUtils.showKakaoAuthDialog( activity, new KakaoLoginListener() {
				@Override
				public void onSessionOpenFailed( Throwable e ) {
					// Cleanup runs on both the failure and the success path. Without it the
					// loading indicator would stay visible.
					doDefault();
					KakaoSDKUtils.showFailDialog(activity,e);
				}

				@Override
				public void onSessionOpened(OAuthToken tokenInfo) {
					doDefault();
					String refreshToken = tokenInfo.getRefreshToken();
					// An empty refresh token is not written to the carrier.
					if(!TextUtils.isEmpty( refreshToken )){
						RefreshTokenCarrier.getInstance().setRefreshToken( refreshToken );
					}

					String accessToken = tokenInfo.getAccessToken();
					// With no access token, neither the dispatcher nor a reload runs, so the
					// WebView stays where it is.
					if(!TextUtils.isEmpty( accessToken )) {
						if(eventDispatcher != null) {
							eventDispatcher.dispatch();
						}
						
						Map<String,String> headers = new HashMap<>();
						// The token travels as a request header, while the URL itself only gains
						// token_type=api.
						headers.put( "access-token", accessToken );
						webview.loadUrl( CommonUtils.appendParamWithProperPrefix( url, "token_type=api" ), headers );
					}
				}
				
				private void doDefault(){
					IndicatorUtils.stopLoadingIndicator();
				}
			} );
			return true;
		}
		return false;
		
	}
	
	/**
	 * A null or empty URL is rejected before the prefix test, so startsWith never sees null.
	 */
	public static boolean handleItgSSOTokenLogin(final String url, final Constant.ITG_LOGIN_TYPE itgLoginType, final LoginUiHelper loginUiHelper, final UrlHandleEventDispatcher dispatcher) {
		if(url == null || url.isEmpty()) {
			return false;
		}
		
		if(url.startsWith( Constant.WEB_LOGIN_KAKAO_SSO_TOKEN_LOGIN_URL )) {
			if(dispatcher != null) {
				dispatcher.dispatch();
			}
			
			WebView itgLoginWv = ItgLoginWebview.getInstance().create();
			itgLoginWv.setWebViewClient(new WebViewClient(){
				@Override
				public boolean shouldOverrideUrlLoading( WebView view, String url ) {
					// This url is the redirect seen by the separate WebView; it shadows the outer
					// parameter and is handed to startItgLogin whole.
					if(url.startsWith("daumloginglue://login?action=itgssologin")){
						loginUiHelper.startItgLogin( itgLoginType, url );
						return true;
					}
					// Other URLs keep the default WebViewClient behaviour.
					return super.shouldOverrideUrlLoading( view, url );
				}
			});
			
			itgLoginWv.loadUrl( CommonUtils.appendParamWithProperPrefix( url, "platform=android" ) );

			return true;
		}
		
		return false;
	}
	
	public static boolean handleLoginGlueForAsycResult(final String url, final LoginUiHelper loginUiHelper,
			final int requestCode) {
		if(url == null || url.isEmpty()) {
			return false;
		}
		
		// requestCode is passed on so the cookie sync can report back under it.
		if (url.startsWith("daumloginglue://login?action=webviewlogin")) {
			loginUiHelper.syncLoginStatusWithCookies( requestCode );
			return true;
		} else if(url.startsWith("daumloginglue://login?action=withdrawmember")){
			LoginAccountManager instance = LoginAccountManager.getInstance();
			LoginAccount lastLoginAccount = instance.getLastLoginAccount();
			// The simple account is removed only if the last login account is stored as one.
			if(lastLoginAccount != null && instance.hasSimpleAccount( lastLoginAccount.getLoginId() )){
				loginUiHelper.startRemoveSimpleAccount( lastLoginAccount.getLoginId() );
			}
			// Teardown order: stored last-login info, auth cookies, expired cookies, a sync of the
			// cookie store, then the logged-in flag.
			instance.clearLastLoginInfo();
			LoginCookieUtils.removeAuthCookie();
			CookieManager.getInstance().removeExpiredCookie();
    		CookieSyncManager.getInstance().sync();
			TaskManager.getInstance().setLoggedIn( false );		
		}

		return false;
	}
	
	public static boolean handleLoginGlue(final String url) {
		if (url.startsWith("daumloginglue://login?action=updatelogininfo")) {
			try {
				// A missing "result" value, bad JSON, a missing or non-string daumid, or a token
				// lookup that throws all end in the catch and report mail-creation failure.
				String json = getParam( url, "result");
				String daumId = (String) new JSONObject( json ).get( "daumid" );
				LoginAccountManager instance = LoginAccountManager.getInstance();
				LoginAccount lastLoginAccount = instance.getLastLoginAccount();
				// With no last account or an empty id, nothing is delivered, yet the URL still
				// counts as handled.
				if(lastLoginAccount != null && !TextUtils.isEmpty( daumId )){
					lastLoginAccount.setAssociatedDaumId(  daumId);
					instance.setLastLoginAccount( lastLoginAccount, instance.getTokenFromAccount( lastLoginAccount ) );
					LoginListenerManager.getInstance().deliverMailCreationSuccess( daumId );
				}
			} catch(Exception e) {
				LoginListenerManager.getInstance().deliverMailCreationFail( e.getMessage() );
			}
			return true;
		} else if (url.startsWith("daumloginglue://login?action=kakaoaccountunlink")) {
			try {
				LoginAccountManager instance = LoginAccountManager.getInstance();
				LoginAccount lastLoginAccount = instance.getLastLoginAccount();

				// With no last account, no success or failure is delivered.
				if(lastLoginAccount != null){
					// account type 3: kakao account, 1: daum account
					boolean isKakaoAccountTypeLinked = lastLoginAccount.getAccountType() == 3;

					// Example: a type-3 account with associated Daum id "abc" gets login id "abc"
					// and type 1; a type-1 account keeps its login id and type.
					String loginIdWhenUnlink = getLoginIdWhenUnlink( lastLoginAccount, isKakaoAccountTypeLinked );
					if(!TextUtils.isEmpty( loginIdWhenUnlink )){
						// Builds a fresh account that copies the user id and associated Daum id
						// and clears the Kakao email and link flag.
						LoginAccount newLastLoginAccount = new LoginAccount();
						newLastLoginAccount.setUserId( lastLoginAccount.getUserId() );
						newLastLoginAccount.setLoginId( loginIdWhenUnlink );
						newLastLoginAccount.setAssociatedDaumId( lastLoginAccount.getAssociatedDaumId() );
						newLastLoginAccount.setKakaoEmailId( null );
						newLastLoginAccount.setAccountType( isKakaoAccountTypeLinked ? 1 : lastLoginAccount.getAccountType() );
						newLastLoginAccount.setKakaoAccountLinked( false );
						// getToken turns a token failure into "", so the account is still saved.
						String token = getToken( instance, newLastLoginAccount );
						instance.setLastLoginAccount( newLastLoginAccount,
								token );
					}
					String kakaoAccountLinkedDaumId = lastLoginAccount.getAssociatedDaumId();
					// The status carries an empty first value and the associated Daum id, or ""
					// when it has none.
					LoginKakaoAccountLinkStatus loginKakaoAccountLinkStatus = new LoginKakaoAccountLinkStatus( "", TextUtils.isEmpty( kakaoAccountLinkedDaumId ) ? "" : kakaoAccountLinkedDaumId );
					LoginListenerManager.getInstance().deliverLoginKakaoAccountUnLinkSuccess( loginKakaoAccountLinkStatus );
				}
			}catch(Exception e){
				LoginListenerManager.getInstance().deliverLoginKakaoAccountUnLinkFail();
			}
			return true;
		} 
		
		return false;
	}

	/**
	 * Returns "" when the manager throws GetAuthTokenException.
	 */
	private static String getToken(LoginAccountManager instance, LoginAccount newLastLoginAccount) {
		String token = "";
		try {
			token = instance.getTokenFromAccount( newLastLoginAccount );
		} catch (GetAuthTokenException e) {
		}
		return token;
	}

	/**
	 * Falls back to the current login id unless the account is Kakao type and has a non-empty
	 * associated Daum id.
	 */
	private static String getLoginIdWhenUnlink(LoginAccount lastLoginAccount, boolean isAccountTypeKakaoForLinking) {
		if(isAccountTypeKakaoForLinking){
			String associatedDaumId = lastLoginAccount.getAssociatedDaumId();
			if(!TextUtils.isEmpty( associatedDaumId )){
				return associatedDaumId;
			}
		}
		return lastLoginAccount.getLoginId();
	}

	public static boolean handleLogoutUrl(final Activity activity, final String url){
		if(LoginUtil.isLogoutUrl( url )){
			// The activity finishes only after a successful logout.
			MobileLoginLibrary.getInstance().startLogout( activity, new SimpleLoginListener() {
				@Override
				public void onLogoutSuccess( LoginStatus loginStatus ) {
					LoginListenerManager.getInstance().deliverLogoutSuccess( loginStatus );
					activity.finish();
				}
			},true);
			return true;
		}
		return false;
	}
	
	/**
	 * Sets RESULT_CANCELED, with the "message" query value as an extra when present, and leaves
	 * finishing to the caller.
	 */
	public static boolean handleError( final Activity activity, String url ) {
		if ( !TextUtils.isEmpty(url) && url.startsWith("daumloginglue://error")) {
			Uri uri = Uri.parse( url );
			if(uri == null){
				return false;
			}
			String message = uri.getQueryParameter( "message" );
			if(!TextUtils.isEmpty( message )){
				Intent data = new Intent();
				data.putExtra( "extra.key.error.message", message );
				activity.setResult( Activity.RESULT_CANCELED, data  );
			} else {
				activity.setResult( Activity.RESULT_CANCELED );
			}
			 
			return true;
		}
		return false;
	}
	
	public static boolean handleExitUrl(final Activity activity, final String url, final boolean shouldExit, final LoginUiHelper loginUiHelper,
			final int requestCode) {
		
		// When shouldExit is true, even an exit URL is reported as unhandled.
		if(shouldExit) {
			return false;
		}
		
		if ( LoginUtil.isExitUrl( url ) ){
			// An exit with login cookies while not logged in becomes a cookie sync; otherwise the
			// activity just closes.
			if(isLoginableByCookie()) {
				loginUiHelper.syncLoginStatusWithCookies(requestCode);
			} else {
				activity.finish();
			}
			return true;
		}
		return false;
	}
	
	/**
	 * True only when TaskManager says logged out and login cookies exist.
	 */
	private static boolean isLoginableByCookie(){
		return !TaskManager.getInstance().isLoggedIn() && LoginCookieUtils.hasLoginCookies();
	}
	
	private static String getParam(String url, String param) {
		// The rebuilt Uri is equivalent to the parsed one; getQueryParameter returns the decoded
		// value, or null when the key is absent.
		Uri uri = Uri.parse( url).buildUpon().build();
		return uri.getQueryParameter( param );
	}
}

/*
 * Handles the page-level callbacks of the WebView inside a BrowserView: fullscreen video, page
 * progress and cookie sync, new windows, storage quotas, file choosers, geolocation prompts,
 * console logging and a JavaScript prompt bridge. Fullscreen state is held in mCustomView,
 * mFullscreenContainer and mCustomViewCallback, set by onShowCustomView and cleared by
 * onHideCustomView. A file chooser request stores its callback in uploadMessage or uploadHandler,
 * and the host activity must pass its results to onActivityResult to answer and clear it. Every
 * callback reads the shared browser, which the constructor requires to be non-null.
 */
package net.daum.mf.browser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;

import net.daum.mf.browser.impl.UploadHandler;
import net.daum.mf.browser.impl.WebStorageSizeManager;
import net.daum.mf.common.graphics.DipUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebChromeClient extends WebChromeClient {
	private final static String TAG = "BaseWebChromeClient";
	/**
	 * Callback from the single-argument openFileChooser; while it is non-null, further
	 * single-argument requests are ignored, and onActivityResult clears it.
	 */
	private ValueCallback<Uri> uploadMessage;

	/**
	 * At most one geolocation prompt is kept; a new prompt or a hide request dismisses and drops
	 * it.
	 */
	private AlertDialog geolocationPromptDialog;
	/**
	 * Non-null only between onShowCustomView and onHideCustomView; isCustomViewShowing reads it.
	 */
	private View mCustomView;
	private CustomViewCallback mCustomViewCallback;
	private FullscreenHolder mFullscreenContainer;
	private BrowserView browser;
	/**
	 * Created for each two- or three-argument chooser call; onActivityResult gives it priority
	 * over uploadMessage.
	 */
	private UploadHandler uploadHandler;

	/**
	 * The field is assigned before the check, but a null browser still fails construction with
	 * IllegalArgumentException.
	 */
	public BaseWebChromeClient(BrowserView browser) {
		this.browser = browser;
		if (browser == null) {
			throw new IllegalArgumentException("browser is null");
		}
	}

	@Override
	public Bitmap getDefaultVideoPoster() {
		Log.d(TAG, "getDefaultVideoPoster");

		// A resource id of zero or less means no poster is configured, so the WebView default is
		// used.
		int res = BrowserSettingsManager.getInstance().getVideoPoster();
		if (res <= 0) {
			return super.getDefaultVideoPoster();
		} else {
			return BitmapFactory.decodeResource(browser.getResources(), res);
		}
	}

	@Override
	public View getVideoLoadingProgressView() {
		Log.d(TAG, "getVideoLoadingProgressView");

		LinearLayout loadingProgressView = null;

		// Returns null when the browser is not in the foreground, so no custom loading view is
		// supplied.
		if (browser.isForeground()) {

			Context context = browser.getContext();
			loadingProgressView = new LinearLayout(context);

			// LinearLayout
			loadingProgressView.setOrientation(LinearLayout.VERTICAL);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			loadingProgressView.setLayoutParams(params);
			loadingProgressView.setGravity(Gravity.CENTER);

			// ProgressBar
			ProgressBar progressBar = new ProgressBar(context);
			progressBar.setId(android.R.id.progress);
			loadingProgressView.addView(progressBar, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			// Text
			TextView text = new TextView(context);
			// Adds top padding so the label sits below the spinner.
			text.setPadding(0, DipUtils.fromHighDensityPixel(8), 0, 0);
			text.setGravity(Gravity.CENTER);
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			text.setText("동영상 로드 중...");
			text.setTextColor(Color.WHITE);

			loadingProgressView.addView(text, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}

		return loadingProgressView;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		Log.d(TAG, "onShowCustomView");

		// Assumes the context is an Activity and forwards its current requested orientation to the
		// three-argument form.
		Activity activity = (Activity) browser.getContext();

		if (activity != null) {
			onShowCustomView(view, activity.getRequestedOrientation(), callback);
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
		Log.d(TAG, "onShowCustomView-API(14)");

		if (browser.isForeground() == false) {
			return;
		}

		// If a custom view is already up and the browser reports it visible, the new request is
		// refused by telling its callback it is hidden at once.
		if (mCustomView != null && browser.isVisibleCustomView()) {
			callback.onCustomViewHidden();
			return;
		}

		Activity activity = (Activity) browser.getContext();
		Window window = activity.getWindow();
		FrameLayout decor = (FrameLayout) window.getDecorView();

		// The holder is added to the decor view, so it covers the whole window, including the
		// page, while the video plays.
		mFullscreenContainer = new FullscreenHolder(activity);
		mFullscreenContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		decor.addView(mFullscreenContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));

		mCustomView = view;
		setFullscreen(window, true);

		// The WebView stays invisible until onHideCustomView restores it.
		browser.getWebView().setVisibility(View.INVISIBLE);
		mCustomViewCallback = callback;
	}

	public boolean isCustomViewShowing() {
		return mCustomView != null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onHideCustomView() {
		Log.i(TAG, "onHideCustomView");

		// Visibility is restored before the null check, so the WebView comes back even when no
		// custom view is recorded.
		browser.getWebView().setVisibility(View.VISIBLE);

		if (mCustomView == null) {
			return;
		}

		try {
			Activity activity = (Activity) browser.getContext();
			Window window = activity.getWindow();
			// Must run while mCustomView is still set, so setFullscreen resets system UI on the
			// video view rather than on the content view.
			setFullscreen(window, false);

			FrameLayout decor = (FrameLayout) window.getDecorView();
			decor.removeView(mFullscreenContainer);
			mFullscreenContainer = null;
			mCustomView = null;

			// On KitKat and later the callback is dropped without a call; on older versions the
			// WebView is told the view is hidden.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				mCustomViewCallback = null;
			} else {
				mCustomViewCallback.onCustomViewHidden();
			}
		} catch (IllegalStateException e) {
			Log.e(TAG, null, e);
		} catch (NullPointerException e) {
			Log.e(TAG, null, e);
		}
	}

	@SuppressLint({ "NewApi", "InlinedApi" })
	protected void setFullscreen(Window window, boolean enabled) {
		// Flags are edited on the attributes object and take effect only when setAttributes is
		// called at the end.
		WindowManager.LayoutParams winParams = window.getAttributes();
		if (enabled) {
			winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			winParams.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		} else {
			winParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
			winParams.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			// On API 14 and up, leaving fullscreen also resets system UI visibility, using the
			// custom view if present, else the content view.
			if (Build.VERSION.SDK_INT >= 14) {
				if (mCustomView != null) {
					mCustomView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				} else {
					View contentView = browser.findViewById(android.R.id.content);
					if (contentView != null) {
						contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
					}
				}
			}
		}
		window.setAttributes(winParams);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The progress bar is updated only for the built-in control, but cookies are synced at 100
		// either way.
		if (browser.isBuiltInLoadingControl()) {
			updateLoadingProgressBar(newProgress);
		}

		// CookieSync
		if (newProgress == 100) {
			CookieSyncManager.getInstance().sync();
		}
	}

	private void updateLoadingProgressBar(int newProgress) {
		ProgressBar progressBar = browser.getBuiltInLoadingControl();

		if (progressBar == null) {
			return;
		} else if (newProgress == 100) {
			progressBar.setVisibility(View.GONE);
		} else {
			if (browser.isForeground() && progressBar.getVisibility() == View.GONE) {
				progressBar.setVisibility(View.VISIBLE);
			}
			progressBar.setProgress(newProgress);
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
		Log.d(TAG, "onCreateWindow");

		// Background browsers refuse new windows.
		if (browser.isForeground() == false) {
			return false;
		}

		// For a user gesture, the client supplies the BrowserView whose WebView is set on the
		// transport; a different browser is registered as a child, and a null result refuses the
		// window.
		if (userGesture) {
			final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;

			BrowserViewClient browserViewClient = browser.getBrowserViewClient();
			if (browserViewClient != null) {
				BrowserView newBrowser = browserViewClient.onCreateBrowserView(view, transport);
				if (newBrowser == null) {
					return false;
				}
				if (newBrowser.equals(browser) == false) {
					browser.addChildBrowser(newBrowser);
				}
				transport.setWebView(newBrowser.getWebView());
			}
			// Sent even when there is no client, in which case the transport has no WebView set.
			resultMsg.sendToTarget();
			return true;
		}

		// Requests without a user gesture return true without sending the message.
		return true;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@SuppressWarnings("deprecation")
	@Override
	public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Quota decisions go to the shared WebStorageSizeManager from the settings singleton.
		BrowserSettingsManager settingsManager = BrowserSettingsManager.getInstance();
		WebStorageSizeManager webStorageSizeManager = settingsManager.getWebStorageSizeManager();
		webStorageSizeManager.onExceededDatabaseQuota(browser.getContext(), url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		BrowserSettingsManager settingsManager = BrowserSettingsManager.getInstance();
		WebStorageSizeManager webStorageSizeManager = settingsManager.getWebStorageSizeManager();
		webStorageSizeManager.onReachedMaxAppCacheSize(browser.getContext(), spaceNeeded, totalUsedQuota, quotaUpdater);
	}

	// file upload callback, single-argument form
	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		Log.d(TAG, "openFileChooser");

		// Out of the foreground the page gets null at once, so it is not left waiting for a
		// chooser.
		if (browser.isForeground() == false) {
			uploadMsg.onReceiveValue(null);
			return;
		}

		// A second request while one is pending returns without calling its callback.
		if (uploadMessage != null) {
			return;
		}

		uploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("*/*");

		Activity activity = (Activity) browser.getContext();
		// Request code 4 must match the case handled in onActivityResult.
		activity.startActivityForResult(Intent.createChooser(i, "업로드할 파일 선택"), 4);
	}

	// file upload callback with accept type
	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
		Log.d(TAG, "openFileChooser for ICS");

		if (browser.isForeground() == false) {
			uploadFile.onReceiveValue(null);
			return;
		}

		// Each call replaces any earlier handler.
		uploadHandler = new UploadHandler((Activity) browser.getContext());
		uploadHandler.openFileChooser(uploadFile, acceptType);
	}

	// file upload callback with accept type and capture
	@Override
	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
		Log.d(TAG, "openFileChooser for jellybean");

		if (browser.isForeground() == false) {
			uploadFile.onReceiveValue(null);
			return;
		}

		uploadHandler = new UploadHandler((Activity) browser.getContext());
		uploadHandler.openFileChooser(uploadFile, acceptType, capture);
	}

	// delivers the file chooser result to the pending upload callback
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");

		boolean receviedValue = false;

		switch (requestCode) {
		// file chooser request
		case 4: {
			if (uploadHandler != null) {
				uploadHandler.onResult(resultCode, data);
				receviedValue = true;
			} else if (uploadMessage != null) {
				Uri uri = null;
				// Yields null on cancel or missing data, so the page learns the chooser closed.
				if (data != null && resultCode == Activity.RESULT_OK) {
					uri = data.getData();
				}
				uploadMessage.onReceiveValue(uri);
				receviedValue = true;
			}

			// Both are cleared after any code-4 result, which lets the next chooser open.
			uploadMessage = null;
			uploadHandler = null;
		}
			;
			break;

		default:
			break;
		}

		return receviedValue;
	}

	@Override
	public void onGeolocationPermissionsHidePrompt() {
		Log.d(TAG, "onGeolocationPermissionsHidePrompt");

		if (geolocationPromptDialog != null) {
			if (geolocationPromptDialog.isShowing()) {
				geolocationPromptDialog.dismiss();
			}
			geolocationPromptDialog = null;
		}
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		Log.d(TAG, "onGeolocationPermissionsShowPrompt");

		// dismis exist dialog
		if (geolocationPromptDialog != null) {
			if (geolocationPromptDialog.isShowing()) {
				geolocationPromptDialog.dismiss();
			}
			geolocationPromptDialog = null;
		}

		Context context = browser.getContext();
		Uri uri = Uri.parse(origin);

		// build new dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(String.format("%s(이)가 현재 위치 정보를 사용하고자 합니다.", ("http".equals(uri.getScheme()) ? origin.substring(7) : origin)));

		// select button
		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int which) {
				switch (which) {
				case DialogInterface.BUTTON_NEGATIVE:
					// Deny is not retained; allow is retained, so the origin is not asked again.
					callback.invoke(origin, false, false);
					break;
				case DialogInterface.BUTTON_POSITIVE:
					callback.invoke(origin, true, true);
					break;
				default:
					break;
				}
			}
		};

		builder.setNegativeButton("취소", clickListener);
		builder.setPositiveButton("승인", clickListener);
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialogInterface) {
				// Cancelling the dialog denies without retaining the choice.
				callback.invoke(origin, false, false);
			}
		});

		geolocationPromptDialog = builder.create();
		geolocationPromptDialog.show();
	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

		String message = "Console: " + consoleMessage.message() + " " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber();

		switch (consoleMessage.messageLevel()) {
		case TIP:
			Log.v(TAG, message);
			break;
		case LOG:
			Log.i(TAG, message);
			break;
		case WARNING:
			Log.w(TAG, message);
			break;
		case ERROR:
			Log.e(TAG, message);
			break;
		case DEBUG:
			Log.d(TAG, message);
			break;
		}

		// Returning true marks every console message as handled.
		return true;
	}

	@Deprecated
	@Override
	public void onConsoleMessage(String consoleMessage, int lineNumber, String sourceID) {
		String message = "Console: " + consoleMessage + " " + sourceID + ":" + lineNumber;
		// Legacy form; always logged at debug level.
		Log.d(TAG, message);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

		if (browser == null) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}

		// When a PhoneGap client is present it answers every prompt, and the bridge below is
		// skipped.
		WebChromeClient chromClient = browser.getPhoneGapWebChromeClient();

		if (chromClient != null) {
			return chromClient.onJsPrompt(view, url, message, defaultValue, result);
		}
		String prefix = "daumglue:";
		String message_prefix = "getDaumGlueMeta";

		// Only a prompt whose message is exactly "getDaumGlueMeta" and whose default value starts
		// with "daumglue:" is intercepted; for example, "daumglue:{\"a\":\"1\"}" yields the map
		// {a=1}.
		if (defaultValue != null && defaultValue.startsWith(prefix) && message != null && message.equals(message_prefix)) {

			String JSONString = defaultValue.substring(prefix.length());
			Log.d(TAG, "daumglue json : " + JSONString);
			HashMap<String, String> map = new HashMap<String, String>();
			try {
				JSONObject metaObject = new JSONObject(JSONString);
				Iterator<?> it = metaObject.keys();
				while (it.hasNext()) {
					String key = (String) it.next();
					String value = metaObject.getString(key);
					map.put(key, value);
				}
			} catch (JSONException e) {
				Log.e(TAG, "json error : " + e);
			} catch (ClassCastException e) {
				Log.e(TAG, "casting error : " + e);
			} catch (Exception e) {
				Log.e(TAG, "error : " + e);
			}

			BrowserViewClient client = browser.getBrowserViewClient();
			if (client != null) {
				// The client gets null for an empty map, while the subclass hook below always gets
				// the map itself.
				if (map.size() > 0) {
					client.onDaumGlueMetaReceived(map);
				} else {
					client.onDaumGlueMetaReceived(null);
				}
			}
			onDaumGlueMetaReceived(map);
			// Cancelling answers the prompt so the script resumes, and returning true stops
			// default prompt handling.
			result.cancel();
			return true;
		}

		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	/**
	 * Empty hook for subclasses; it runs after the BrowserViewClient has been notified.
	 */
	public void onDaumGlueMetaReceived(HashMap<String, String> meta) {
	}

	/**
	 * A black layer that consumes every touch, so touches do not reach the page beneath the
	 * fullscreen video.
	 */
	static private class FullscreenHolder extends FrameLayout {
		public FullscreenHolder(Context ctx) {
			super(ctx);

			setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent evt) {
			return true;
		}
	}
}

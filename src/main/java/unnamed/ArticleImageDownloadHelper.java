/*
 * Shows a save-or-share dialog for an image found in a WebView. download reads the WebView's
 * hit-test result and records the save flag. For an unknown hit type it asks the WebView to post
 * the focused node's href to a LogMessageHandler2 bound to this helper. For image hits it calls
 * showImageDialog with the image URL. showImageDialog shows either a notice that saving is
 * disabled or a two-item list whose clicks go to DialogClickAction together with the path.
 */
package unnamed;

import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.webkit.WebView;

public final class ArticleImageDownloadHelper {
	/**
	 * Static shortcut to Companion.getInstance; each call builds a new helper rather than
	 * returning a shared one.
	 */
	public static final ArticleImageDownloadHelper getInstance(final Activity cafeBaseActivity) {
		return Companion.getInstance(cafeBaseActivity);
	}

	public static final Companion Companion = new Companion(null);
	public static final int $stable;
	public final Activity activity;
	public final LogMessageHandler2 messageHandler;
	/**
	 * Written by each download call before the href request is posted or a dialog is shown.
	 */
	public boolean saveEnabled;

	static {
		$stable = 8;
	}

	public ArticleImageDownloadHelper(final Activity activity, final DefaultConstructorMarker defaultConstructorMarker) {
		this.activity = activity;
		// The handler is bound to this helper and is the target of the href Message that download
		// posts for unknown hit types.
		this.messageHandler = new LogMessageHandler2(this);
	}

public static final class Companion {
		
		public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
			
		}

		public final ArticleImageDownloadHelper getInstance(final Activity activity) {
			return new ArticleImageDownloadHelper(activity, null);
		}
	}
	
	public final void showImageDialog(String resolvePath, boolean saveImageAllow) {
		// Empty paths and paths flagged by CafeTextUtils.isNotShowingImageContent get no dialog;
		// download only passes non-null paths, and a null here would throw on length().
		if(resolvePath.length() == 0 || CafeTextUtils.isNotShowingImageContent(resolvePath)) {
			return;
		}
		
		Context context = this.activity;
		// When saving is not allowed, only a notice with an OK button appears, and
		// CancelClickHandler handles that button.
		if(!saveImageAllow) {
			new CafeDialog.Builder(context)
			.setMessage(R.string.alert_dialog_image_save_disabled)
			.setPositiveButton(R.string.ok, new CancelClickHandler(4))
			.show();
			return;
		} else {
			// The item list is skipped when ViewUtils.isEnableToShowDialog rejects the context;
			// the disabled notice above is shown without this check.
			if(!ViewUtils.isEnableToShowDialog(context)) {
				return;
			}
			CafeDialog.Builder builder = new CafeDialog.Builder(context);
			// Item order matters: index 0 is save and index 1 is share, and DialogClickAction is
			// given the path to act on.
			String array[] = new String[2];
			array[0] = context.getString(R.string.ArticleImageDownloadHelper_save_image);
		    array[1] = context.getResources().getString(R.string.ArticleImageDownloadHelper_share);
			builder.setItems(array, new DialogClickAction(0, this, resolvePath)).show();
		} 
	}

	public final void download(WebView webView, boolean saveEnabled) {
		WebView.HitTestResult result = (webView.getHitTestResult());
		this.saveEnabled = saveEnabled;
		// Type 0 is WebView.HitTestResult.UNKNOWN_TYPE; the WebView then delivers the focused
		// node's href as a Message to messageHandler rather than returning it here.
		if(result.getType() == 0) {
			Message message = new Message();
			message.setTarget(this.messageHandler);
			webView.requestFocusNodeHref(message);
		}

		String resolvePath;
		// Types 5 and 8 are IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE, whose extra holds the image URL;
		// a type-0 result never matches this test, so at most one of the two branches acts.
		if((resolvePath = result.getExtra()) != null && (result.getType() == 5 || (result.getType() == 8))) {
			showImageDialog(resolvePath, saveEnabled);
		}
		
	}
}

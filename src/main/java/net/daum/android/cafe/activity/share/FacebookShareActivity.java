/*
 * Opens the Facebook share dialog for either one Article or a ready title, link and thumbnail,
 * then finishes right away without a layout of its own. A UiLifecycleHelper is created first in
 * onCreate and is then forwarded every lifecycle and result callback, so onCreate must run before
 * the others, which dereference it. The dialog's pending call is tracked so that its result
 * reaches onActivityResult, where both outcomes are ignored.
 */
package net.daum.android.cafe.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;

import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.memory.ViewUnbindHelper;
import net.daum.mf.tiara.TiaraFragmentBaseActivity;

public class FacebookShareActivity extends TiaraFragmentBaseActivity {

	/**
	 * Read only in onCreate; a non-null article takes precedence over the three string fields.
	 */
	Article article;

	String shareTitle;

	String shareLink;

	String shareThumbnail;

	private UiLifecycleHelper uiHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The session status callback is empty, so login state changes are ignored.
		this.uiHelper = new UiLifecycleHelper(this, new Session.StatusCallback() {
			@Override
			public void call(Session session, SessionState state, Exception exception) {
			}
		});
		uiHelper.onCreate(savedInstanceState);

		// If article is null, all three strings must be non-null; otherwise the activity finishes
		// without sharing anything.
		if (article != null)
			sendFaceBook(article);
		else if (shareTitle != null && shareLink != null && shareThumbnail != null)
			sendFaceBook(shareTitle, shareLink, shareThumbnail);
		else
			finish();
	}

	private void sendFaceBook(Article article) {

		try {
			// The name is HTML-decoded, the summary is decoded and then stripped of tags, and the
			// caption is the fixed tag plus the cafe name.
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(this)
					.setLink(getUrl(article))
					.setName(Html.fromHtml(article.getName()).toString())
					.setDescription(
							CafeStringUtil.removeHtmlTags(Html.fromHtml(article.getSubcontent()).toString()))
					.setCaption("[다음카페] " + article.getCafeInfo().getName())
					.setPicture(getImgUrl(article))
					.build();

			uiHelper.trackPendingDialogCall(shareDialog.present());


		} catch (Exception e) {

			// Only a FacebookException whose message contains the not-installed phrase shows the
			// install toast; any other failure just prints its stack trace.
			if (e instanceof FacebookException && e.getMessage() != null
					&& e.getMessage().contains("Facebook app is not installed"))
				Toast.makeText(this, "해당 앱을 설치하셔야 이용하실 수 있습니다.", Toast.LENGTH_SHORT).show();

			e.printStackTrace();
		}

		// Runs on success and on failure alike.
		finish();

	}

	private void sendFaceBook(String shareTitle, String shareLink, String shareThumbnail) {
		try {
			// The description is fixed; the three strings fill the link, name and picture.
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(this)
					.setLink(shareLink)
					.setDescription("모든 이야기의 시작, Daum 카페")
					.setName(shareTitle)
					.setPicture(shareThumbnail)
					.build();

			uiHelper.trackPendingDialogCall(shareDialog.present());

		} catch (Exception e) {

			if (e instanceof FacebookException && e.getMessage() != null
					&& e.getMessage().contains("Facebook app is not installed"))
				Toast.makeText(this, "해당 앱을 설치하셔야 이용하실 수 있습니다.", Toast.LENGTH_SHORT).show();

			e.printStackTrace();
		}

		finish();
	}

	private String getImgUrl(Article article) {
		String imgurl = ImageUtil.converterImageSize(article.getImgurl(), "image");
		String default_img = "http://m1.daumcdn.net/cafeimg/iconpackage/android/a96x96.png";

		if (CafeStringUtil.isEmpty(imgurl))
			imgurl = default_img;

		return imgurl;
	}
	private String getUrl(Article article) {
		return CafeStringUtil.createPermalink(article);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded to the helper, but its error and completion callbacks are empty.
		uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
			@Override
			public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
			}

			@Override
			public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		uiHelper.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
	}

	@Override
	public void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
		// Views are recycled after the helper has been torn down.
		ViewUnbindHelper.recycleView(this);
	}

}

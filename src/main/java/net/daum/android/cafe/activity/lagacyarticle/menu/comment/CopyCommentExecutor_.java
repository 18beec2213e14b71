/*
 * Copy executor handed out by the factory. Its constructor stores the context and fills the
 * parent's context and clipboard helper fields, so doAction can run as soon as getInstance_
 * returns.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.util.ClipBoardUtil_;

public final class CopyCommentExecutor_ extends CopyCommentExecutor {
	private Context context_;

	private CopyCommentExecutor_(Context context) {
		super();
		context_ = context;
		init_();
	}

	/**
	 * Only an Activity context forwards the after-content-view call to the clipboard helper; any
	 * other context skips it.
	 */
	public void afterSetContentView_() {
		if (context_ instanceof Activity) {
			((ClipBoardUtil_) clipBoardUtil).afterSetContentView_();
		}
	}

	private void init_() {
		if (context_ instanceof Activity) {
		}
		context = context_;
		clipBoardUtil = ClipBoardUtil_.getInstance_(context_);
	}

	public static CopyCommentExecutor_ getInstance_(Context context) {
		return new CopyCommentExecutor_(context);
	}

}

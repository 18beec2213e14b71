/*
 * Spam executor returned by the factory. Its constructor copies the given context into the
 * parent's context field, which doAction uses to start the browser activity.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.app.Activity;
import android.content.Context;

public final class SpamCommentExecutor_ extends SpamCommentExecutor {
	private Context context_;

	private SpamCommentExecutor_(Context context) {
		super();
		context_ = context;
		init_();
	}

	public void afterSetContentView_() {
		if (context_ instanceof Activity) {
		}
	}

	private void init_() {
		if (context_ instanceof Activity) {
		}
		context = context_;
	}

	public static SpamCommentExecutor_ getInstance_(Context context) {
		return new SpamCommentExecutor_(context);
	}

}

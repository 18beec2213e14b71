/*
 * Delete executor as handed out by the factory. Construction copies the given context into the
 * parent's field, so the confirmation dialog has one to build with; afterSetContentView_ does
 * nothing.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.app.Activity;
import android.content.Context;

public final class DeleteCommentExecutor_ extends DeleteCommentExecutor {
	private Context context_;

	private DeleteCommentExecutor_(Context context) {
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

	public static DeleteCommentExecutor_ getInstance_(Context context) {
		return new DeleteCommentExecutor_(context);
	}

}

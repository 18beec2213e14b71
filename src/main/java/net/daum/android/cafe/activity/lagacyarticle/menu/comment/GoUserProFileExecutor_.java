/*
 * Profile executor as returned by the factory. It stores the context but needs no further setup,
 * because its parent has no fields and takes everything from doAction's arguments.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.app.Activity;
import android.content.Context;

public final class GoUserProFileExecutor_ extends GoUserProFileExecutor {
	private Context context_;

	private GoUserProFileExecutor_(Context context) {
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

	}

	public static GoUserProFileExecutor_ getInstance_(Context context) {
		return new GoUserProFileExecutor_(context);
	}

}

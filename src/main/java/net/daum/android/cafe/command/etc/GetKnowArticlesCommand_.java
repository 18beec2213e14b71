/*
 * Completes GetKnowArticlesCommand by setting its dao to a KnowDAOImpl_ built from the same
 * context. The constructor is private, so instances come only from getInstance_, and each call
 * makes a new one.
 */
package net.daum.android.cafe.command.etc;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ext.KnowDAOImpl_;

public final class GetKnowArticlesCommand_ extends GetKnowArticlesCommand {
	private Context context_;

	private GetKnowArticlesCommand_(Context context) {
		super(context);
		context_ = context;
		init_();
	}

	/**
	 * Forwards only for an Activity context, and the cast relies on dao still being the
	 * KnowDAOImpl_ from init_.
	 */
	public void afterSetContentView_() {
		if ((context_ instanceof Activity)) {
			((KnowDAOImpl_) dao).afterSetContentView_();
		}
	}

	private void init_() {
		if ((context_ instanceof Activity)) {
			Activity activity = (Activity) context_;
		}
		dao = KnowDAOImpl_.getInstance_(context_);
	}

	public static GetKnowArticlesCommand_ getInstance_(Context context) {
		return new GetKnowArticlesCommand_(context);
	}

}

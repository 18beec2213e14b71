/*
 * Completes RankingListCommand by setting its dao to a CafeTopDAOImpl_ for the given context. The
 * constructor is private, so each getInstance_ call returns a new instance.
 */
package net.daum.android.cafe.command.ranking;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeTopDAOImpl_;

public final class RankingListCommand_ extends RankingListCommand {
	private Context context_;

	private RankingListCommand_(Context context) {
		super(context);
		context_ = context;
		init_();
	}

	/**
	 * Acts only for an Activity context; the cast assumes dao is still the CafeTopDAOImpl_ set in
	 * init_.
	 */
	public void afterSetContentView_() {
		if ((context_ instanceof Activity)) {
			((CafeTopDAOImpl_) dao).afterSetContentView_();
		}
	}

	private void init_() {
		if ((context_ instanceof Activity)) {
			Activity activity = (Activity) context_;
		}
		dao = CafeTopDAOImpl_.getInstance_(context_);
	}

	public static RankingListCommand_ getInstance_(Context context) {
		return new RankingListCommand_(context);
	}

}

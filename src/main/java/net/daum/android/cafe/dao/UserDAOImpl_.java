/*
 * Prepares UserDAOImpl on construction by copying the context into the inherited context field and
 * setting loginFacade to a LoginFacadeImpl_ for the same context. Each getInstance_ call returns a
 * new instance.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.login.LoginFacadeImpl_;

public final class UserDAOImpl_ extends UserDAOImpl {
	private Context context_;

	private UserDAOImpl_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Forwards only for an Activity context; the cast assumes loginFacade is still the
	 * LoginFacadeImpl_ from init_.
	 */
	public void afterSetContentView_() {
		if ((context_ instanceof Activity)) {
			((LoginFacadeImpl_) loginFacade).afterSetContentView_();
		}
	}

	private void init_() {
		if ((context_ instanceof Activity)) {
			Activity activity = (Activity) context_;
		}
		// Both inherited fields are filled in here, before getInstance_ returns the object.
		context = context_;
		loginFacade = LoginFacadeImpl_.getInstance_(context_);
	}

	public static UserDAOImpl_ getInstance_(Context context) {
		return new UserDAOImpl_(context);
	}

}

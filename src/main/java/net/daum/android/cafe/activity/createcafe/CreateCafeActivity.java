/*
 * Screen for creating a cafe. onCreate builds the view and wires it to a presenter that gets a
 * network manager and the create-cafe API. The registered back-press callback forwards every back
 * press to that view.
 */
package net.daum.android.cafe.activity.createcafe;

import android.os.Bundle;

import net.daum.android.cafe.external.retrofit.RetrofitManager;

import unnamed.CafeApiProvider;
import unnamed.CreateCafePresenter;
import androidx.activity.OnBackPressedCallback;
import unnamed.BaseActivity;

public final class CreateCafeActivity extends BaseActivity {
	public static final int $stable = 8;
	/**
	 * Back presses go to the view, which asks before leaving a form with typed input.
	 */
	public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			createCafeView.onBackPressed();
		}
	};
	public CreateCafeViewImpl createCafeView;

	@Override
	public final OnBackPressedCallback getOnBackPressedCallback() {
		return backPressedCallback;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The view is built first because the presenter takes it as a constructor argument;
		// setPresenter then links the view back to the presenter.
		CreateCafeViewImpl view = new CreateCafeViewImpl(this);
		view.setPresenter(new CreateCafePresenter(view, new RetrofitManager(), CafeApiProvider.getCreateCafeApi()));
		createCafeView = view;
	}
}

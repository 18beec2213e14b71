/*
 * Header view for the royal cafe screen that switches between a folded state, which shows the
 * title wrapper and hides the background image, and an unfolded state, which does the reverse, at
 * a fixed 140dp unfolded height. Because it is created in code rather than from XML, build calls
 * onFinishInflate itself so the layout is inflated and the child views are looked up before either
 * state is shown.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.view.common.FoldableFrameLayout;
import net.daum.android.cafe.util.UIUtil;

public class RoyalCafeHomeSubView extends FoldableFrameLayout {

	/**
	 * Keeps the layout from being inflated twice if onFinishInflate runs more than once.
	 */
	private boolean mAlreadyInflated = false;
	private View royalCafeTopWrapper;
	private ImageView royalCafeSubImage;

	public static RoyalCafeHomeSubView build(Context context) {
		RoyalCafeHomeSubView royalCafeHomeSubView = new RoyalCafeHomeSubView(context);
		// Without this call the child views stay null and the fold methods cannot run.
		royalCafeHomeSubView.onFinishInflate();
		return royalCafeHomeSubView;
	}

	public RoyalCafeHomeSubView(Context context) {
		super(context);
	}

	private void afterSetContentView() {
		royalCafeSubImage = (ImageView) findViewById(R.id.view_royal_cafes_sub_image_background);
		royalCafeTopWrapper = findViewById(R.id.view_royal_cafes_sub_text_title_top_wrapper);
	}

	@Override
	public void showFoldContent() {
		royalCafeTopWrapper.setVisibility(VISIBLE);
		royalCafeSubImage.setVisibility(GONE);
	}

	@Override
	public void showUnfoldContent() {
		royalCafeTopWrapper.setVisibility(GONE);
		royalCafeSubImage.setVisibility(VISIBLE);
	}

	@Override
	public int getUnfoldHeight() {
		return UIUtil.dp2px(140);
	}

	@Override
	public void onFinishInflate() {
		if (!mAlreadyInflated) {
			mAlreadyInflated = true;
			inflate(getContext(), R.layout.view_royal_cafes_sub, this);
			afterSetContentView();
		}
		super.onFinishInflate();
	}
}

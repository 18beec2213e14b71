/*
 * Compound LinearLayout that inflates an ImageView button and a badge view, styled from XML
 * attributes or setters; every constructor inflates first, because later code uses the views that
 * initViews assigns.
 */
package net.daum.android.cafe.widget.cafelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lib.android.app.cafe.util.DimensionUtils;
import lib.android.app.cafe.Styleables;

import net.daum.android.cafe.R;

/**
 * Quick menu 안에 있는 메뉴 버튼
 */
public class QuickTabMenuButton extends LinearLayout {
	public ImageView menuButton;
	public View badgeView;

	/**
	 * This code-only path reads no attributes, so the background and the badge keep their layout
	 * defaults.
	 */
	public QuickTabMenuButton(Context context) {
		super(context);
		initViews(context);
	}

	public QuickTabMenuButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QuickTabMenuButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QuickTabMenuButton, defStyle, 0);
		// The resource id at styleable index 1 becomes the button background; it is 0 when unset.
		int bgRes = a.getResourceId(1, 0);
		menuButton.setBackgroundResource(bgRes);

		boolean showBadge = a.getBoolean(2, false);
		// The badge is hidden unless the boolean at index 2 is true.
		if (!showBadge) {
			badgeView.setVisibility(View.GONE);
		}
		a.recycle();
	}

	public final void initViews(Context context) {
		// attachToRoot true adds the children to this view, so the lookups below find them.
		LayoutInflater.from(context).inflate(R.layout.quicktab_menu_button, this, true);
		badgeView = findViewById(R.id.quicktab_menu_badge);
		menuButton = (ImageView) findViewById(R.id.quicktab_menu_btn);
	}

	public void setBadgeColor(int color) {
		// Each call replaces the badge background with a new 4dp oval in the given color.
		ShapeDrawable circle = new ShapeDrawable(new OvalShape());
		circle.setIntrinsicHeight(DimensionUtils.dp2px(4));
		circle.setIntrinsicWidth(DimensionUtils.dp2px(4));
		circle.getPaint().setColor(color);
		badgeView.setBackgroundDrawable(circle);
	}

	public void setBadgeVisible(boolean visible) {
		badgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

}

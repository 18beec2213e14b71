/*
 * Builds the top row of an article popup menu, which holds a single button. The
 * ArticlePopUpMenuTopView_ subclass inflates popup_menu_top_view and binds btn, then calls
 * doAfterViews. That method sets the row to 142.66 by 45.33 dp. Because btn is assigned during
 * binding, the setters can be used only after it.
 */
package net.daum.android.cafe.widget.popup.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

@EViewGroup(R.layout.popup_menu_top_view)
public class ArticlePopUpMenuTopView extends RelativeLayout implements ArticlePopUpMenuView {
	
	@ViewById(R.id.popup_menu_top_view_button)
	Button btn;
	
	
	public ArticlePopUpMenuTopView(Context context) {
		super(context);
	}

	public ArticlePopUpMenuTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ArticlePopUpMenuTopView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@AfterViews
	void doAfterViews() {
		// Any earlier layout params are replaced by a fixed size of 142.66 dp by 45.33 dp, in
		// pixels. The row is slightly taller than the middle one.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getPx(142.66f), getPx(45.33f));
		this.setLayoutParams(layoutParams);
	}
	
	/**
	 * Converts a dp value to pixels through UIUtil, using this view's own context.
	 */
	private int getPx(float dip) {
		return UIUtil.convertDipToPx(getContext(), dip);
	}

	@Override
	public void setBtnBackground(int res) {
		// Zero or negative ids are skipped, so the existing background is kept.
		if (res > 0) {
			btn.setBackgroundResource(res);
		}
	}

	@Override
	public void setBtnDrawerbleLeft(Drawable drawable) {
		// The padding is left as it is; only the bottom row changes padding when a left drawable
		// is set.
		btn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}

	@Override
	public void setBtnText(String text) {
		// Has the same effect as setButtonTitle; both replace the button's text.
		btn.setText(text);
	}

	@Override
	public void setButtonTitle(String title) {
		btn.setText(title);
	}
	
}

/*
 * Builds one row of an article popup menu that consists of a single button. The
 * ArticlePopUpMenuBottomView_ subclass inflates popup_menu_bot_view and binds btn, then calls
 * doAfterViews, which fixes this row's size. The setters act on btn, so they work only once that
 * binding has run.
 */
package net.daum.android.cafe.widget.popup.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

@EViewGroup(R.layout.popup_menu_bot_view)
public class ArticlePopUpMenuBottomView extends FrameLayout implements ArticlePopUpMenuView {
	
	@ViewById(R.id.popup_menu_bot_view_button)
	Button btn;
	
	
	public ArticlePopUpMenuBottomView(Context context) {
		super(context);
	}
	
	public ArticlePopUpMenuBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ArticlePopUpMenuBottomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@AfterViews
	void doAfterViews() {
		// The size is fixed at 142.66 by 56.66 dp, converted to pixels, and it replaces any layout
		// params set earlier. This row is taller than the middle row (44.66 dp) and the top row
		// (45.33 dp).
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getPx(142.66f), getPx(56.66f));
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
		// A resource id of zero or below is ignored, so the button keeps its current background.
		if (res > 0) {
			btn.setBackgroundResource(res);
		}
	}
	
	@Override
	public void setBtnDrawerbleLeft(Drawable drawable) {
		btn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		// Only the bottom row adjusts padding here: 14.66 dp on the left and 9 dp at the bottom.
		// Top and right are set to 0, which overwrites any padding that came from the layout.
		btn.setPadding(getPx(14.66f), 0, 0, getPx(9f));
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

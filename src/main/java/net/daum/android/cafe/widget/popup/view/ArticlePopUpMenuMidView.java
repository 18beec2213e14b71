/*
 * Builds the middle row of an article popup menu, which holds a single button. The
 * ArticlePopUpMenuMidView_ subclass inflates popup_menu_mid_view and binds btn before calling
 * doAfterViews. That method sizes the row at 142.66 by 44.66 dp. The setters act on btn, so they
 * only work after binding.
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

@EViewGroup(R.layout.popup_menu_mid_view)
public class ArticlePopUpMenuMidView extends RelativeLayout implements ArticlePopUpMenuView {
	
	@ViewById(R.id.popup_menu_mid_view_button)
	Button btn;
	
	public ArticlePopUpMenuMidView(Context context) {
		super(context);
	}

	public ArticlePopUpMenuMidView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ArticlePopUpMenuMidView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@AfterViews
	void doAfterViews() {
		// Any layout params set earlier are replaced by a fixed size: 142.66 dp wide and 44.66 dp
		// high, in pixels. This is the shortest of the three rows.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getPx(142.66f), getPx(44.66f));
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
		// A resource id of zero or below is ignored, so the current background stays.
		if (res > 0) {
			btn.setBackgroundResource(res);
		}
	}

	@Override
	public void setBtnDrawerbleLeft(Drawable drawable) {
		// Unlike the bottom row, this leaves the button's padding unchanged.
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

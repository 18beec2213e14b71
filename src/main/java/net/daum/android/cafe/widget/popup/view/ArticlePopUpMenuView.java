/*
 * The setters shared by the top, middle and bottom popup-menu rows, which style and label each
 * row's button.
 */
package net.daum.android.cafe.widget.popup.view;

import android.graphics.drawable.Drawable;

public interface ArticlePopUpMenuView {
		
	public void setBtnBackground(int res);
	public void setBtnDrawerbleLeft(Drawable drawable);
	public void setBtnText(String text);
	public void setButtonTitle(String title);
	
}

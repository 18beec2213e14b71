/*
 * Footer view contract that MoreExpandableListView drives through its more, loading, retry-loading
 * and error states.
 */
package net.daum.android.cafe.widget.list;

import android.view.View;

public interface MoreListFooter {
	void showDefaultMessage(String message); 
	void setOnclickListener(View.OnClickListener onClickListener);
	void showMoreView(boolean requestFocus);
	void showLoadingBar();
	void hideLoadingBar();
	void showErrorView();
	void showErrorLoadingView();
}

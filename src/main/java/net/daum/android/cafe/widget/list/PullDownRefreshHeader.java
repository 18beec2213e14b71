/*
 * Header view that the pull-down wrapper resizes and notifies as a pull crosses its gap.
 */
package net.daum.android.cafe.widget.list;

public interface PullDownRefreshHeader {
	public void onUpdated();
	public void onUpdateEnable();
	public void onUpdateDisable();
	public void onLoading();
	public int getGap();
	public void onTouch(float pullRatio);
}

/*
 * Contract for a share chooser: show its dialog, handle a selected row, supply its adapter.
 */
package net.daum.android.cafe.activity.share;

import net.daum.android.cafe.view.base.BaseArrayAdapter;

public interface SelectPlatForm {
	public void showDialog();
	public void selectPlatform(int category, boolean isTraceable);
	public BaseArrayAdapter getAdapter();
}

/*
 * Creates one tab's view; BaseTabWidget adds it to the strip and attaches the click listener.
 */
package net.daum.android.cafe.widget.tabwidget;

import android.view.View;

public interface IndicatorStrategy {
	View createIndicatorView();
}

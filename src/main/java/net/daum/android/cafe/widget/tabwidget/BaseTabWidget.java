/*
 * A horizontal tab strip in which each added tab is a view from an IndicatorStrategy; every tab
 * after the first is preceded by a 1px divider view. The tabs list holds the indicator views in
 * the order they were added, and a view's index in it is the tab index used for selection, counts
 * and the listener. The first tab added becomes selected. A click looks up the view's index in
 * tabs and goes through onTabChange, which selects the tab and then notifies the listener. Removal
 * and title changes find views by an Integer tag that only addCountableTab(label, id) sets.
 */
package net.daum.android.cafe.widget.tabwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;

public class BaseTabWidget extends LinearLayout {

	public static final int FIRST_TAB = 0;

	private OnTabChangeListener tabChangeListener;

	public interface OnTabChangeListener {
		void onTabChanged(int tabIndex);
	}

	private List<View> dividers = new ArrayList<>();
	private List<View> tabs = new ArrayList<>();
	/**
	 * Stays -1 until the first tab is added and selected.
	 */
	private int selectedTabIndex = -1;
	/**
	 * Background of every divider view, read from index 0 of the BaseTabWidget styleable; stays
	 * null when the widget is built without attributes.
	 */
	private Drawable divider;

	public BaseTabWidget(Context context) {
		this(context, null);
	}

	public BaseTabWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray tabWidgetAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTabWidget);
			divider = tabWidgetAttributes.getDrawable(0);
			tabWidgetAttributes.recycle();
		}
		setOrientation(HORIZONTAL);
	}

	public void addTab(String label) {
		addDivider();
		addIndicator(new LabelIndicatorStrategy(getContext(), label));
		setCurrentTab();
	}

	public void addTab(String tag, int id) {
		addDivider();
		addIndicator(new LabelIndicatorStrategy(getContext(), tag, id));
		setCurrentTab();
	}

	public void addCountableTab(String label) {
		addDivider();
		addIndicator(new CountableLabelIndicatorStrategy(getContext(), label));
		setCurrentTab();
	}

	public void addCountableTab(String label, int id) {
		// Only this overload tags the divider and indicator with id and records the divider in
		// dividers, which removeTab and setTabTitle rely on.
		addDivider(id);
		addIndicator(new CountableLabelIndicatorStrategy(getContext(), label, id), id);
		setCurrentTab();
	}

	private void addDivider() {
		// No divider goes before the first tab, so the children alternate starting with a tab.
		if (tabs.size() == 0) {
			return;
		}
		addView(createDivider());
	}

	private void addDivider(int id) {
		if (tabs.size() == 0) {
			return;
		}
		View divider = createDivider();
		divider.setTag(id);
		addView(divider);
		dividers.add(divider);
	}

	private void addIndicator(IndicatorStrategy tabIndicatorStrategy) {
		View indicator = createIndicatorView(tabIndicatorStrategy);
		addView(indicator);
		tabs.add(indicator);
	}

	private void addIndicator(IndicatorStrategy tabIndicatorStrategy, int id) {
		View indicator = createIndicatorView(tabIndicatorStrategy);
		indicator.setTag(id);
		addView(indicator);
		tabs.add(indicator);
	}

	private View createDivider() {
		View divider = new View(getContext());
		divider.setLayoutParams(new LayoutParams(1, LayoutParams.MATCH_PARENT));
		divider.setBackground(this.divider);
		return divider;
	}

	private View createIndicatorView(IndicatorStrategy indicatorStrategy) {
		View indicatorView = indicatorStrategy.createIndicatorView();
		// The click index is looked up from the tab list when the tab is clicked, so it stays
		// correct after a tab is removed.
		indicatorView.setOnClickListener(new TabClickListener(tabs.size()));
		return indicatorView;
	}

	private void setCurrentTab() {
		// Auto-selects only when the first tab is added; later tabs leave the selection alone.
		if (tabs.size() == 1) {
			setCurrentTab(0);
		}
	}

	public void setCount(int tabIndex, int count) {

		if (tabIndex < 0 || tabIndex >= tabs.size()) {
			return;
		}

		// Only CountableLabelIndicatorStrategy views contain a child tagged count.
		TextView countView = (TextView)((ViewGroup)tabs.get(tabIndex)).findViewWithTag("count");
		countView.setText(Integer.toString(count));
	}

	public int getCount(int tabIndex) {

		if (tabIndex < 0 || tabIndex >= tabs.size()) {
			return 0;
		}

		TextView countView = (TextView)((ViewGroup)tabs.get(tabIndex)).findViewWithTag("count");
		// Reads the number back from the count view's text, which createIndicatorView initialises
		// to 0.
		return Integer.parseInt(countView.getText().toString());
	}

	public void setOnTabChangedListener(OnTabChangeListener tabChangeListener) {
		this.tabChangeListener = tabChangeListener;
	}

	public int getCurrentTab() {
		return selectedTabIndex;
	}

	public void setCurrentTab(int index) {
		// Out-of-range or already-selected indices are ignored here, yet onTabChange still
		// notifies the listener afterwards.
		if (index < 0 || index >= tabs.size() || index == selectedTabIndex) {
			return;
		}

		if (selectedTabIndex != -1) {
			// After removals shrink tabs, the stored index can point past the end; in that case
			// tab 0 is deselected instead.
			if (tabs.size() > selectedTabIndex) {
				tabs.get(selectedTabIndex).setSelected(false);
			} else {
				tabs.get(0).setSelected(false);
			}
		}
		selectedTabIndex = index;
		tabs.get(selectedTabIndex).setSelected(true);
	}

	public void onTabChange(int index) {
		setCurrentTab(index);
		if (tabChangeListener != null) {
			tabChangeListener.onTabChanged(index);
		}
	}

	public void removeTab(int position) {
		removeViewItem(position, dividers);
		removeViewItem(position, tabs);
	}

	/**
	 * Matches a view whose Integer tag equals position, so views without a tag never match, and
	 * removes only the first match; the break also ends the for-each right after the list is
	 * modified.
	 */
	public void removeViewItem(int position, List<View> views) {
		for (View view : views) {
			Integer index = (Integer)view.getTag();
			if(Integer.valueOf(position).equals(index)) {
				removeView(view);
				views.remove(view);
				break;
			}
		}
	}

	public void setTabTitle(int position, String title) {
		for (View view : tabs) {
			Integer index = (Integer)view.getTag();
			if(Integer.valueOf(position).equals(index)) {
				TextView tabView = (TextView)view.findViewById(android.R.id.text1);
				tabView.setText(title);
				break;
			}
		}
	}

	private class TabClickListener implements OnClickListener {
		private final int tabIndex;

		private TabClickListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		@Override
		public void onClick(View view) {
			onTabChange(tabs.indexOf(view));
		}
	}
}

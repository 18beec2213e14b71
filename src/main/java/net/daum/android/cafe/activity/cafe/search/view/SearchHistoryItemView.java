/*
 * A list row that shows one saved search query with a button to clear it. Rows are built through
 * SearchHistoryItemView_ and filled by bind. bind stores the row's position as the view tag. Both
 * click handlers read that tag and report a list item click to the parent: the title passes the
 * row itself and the clear button passes itself, so the list listener can tell opening a query
 * from deleting it.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.search.SearchArticleFragment;
import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

@EViewGroup(R.layout.item_search_history)
public class SearchHistoryItemView extends LinearLayout implements ItemViewBinder<SearchHistory> {

	@FragmentByTag("SearchArticleFragment")
	SearchArticleFragment fragment;

	@ViewById(R.id.item_search_history_text_title)
	TextView titleText;

	@ViewById(R.id.item_search_history_button_clear)
	ImageButton clearButton;

	private Context context;

	public SearchHistoryItemView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * The adapter calls this factory to create rows.
	 */
	public static ItemViewBuilder<SearchHistoryItemView> getBuilder() {
		return new ItemViewBuilder<SearchHistoryItemView>() {
			@Override
			public SearchHistoryItemView build(Context context) {
				return SearchHistoryItemView_.build(context);
			}
		};
	}

	@Override
	public void bind(ArrayAdapter<SearchHistory> adapter, SearchHistory item, int position) {
		setTag(position);
		setTitle(item);
	}

	private void setTitle(SearchHistory item) {
		// Leaves the text unchanged when the views or the fragment were not found.
		if (titleText == null || fragment == null)
			return;
		titleText.setText(item.getQuery());
	}

	@Click(R.id.item_search_history_text_title)
	void onClickItem() {
		// The tag is set by bind, so a click before bind fails when the null tag is unboxed.
		int position = (Integer) getTag();
		ViewUtils.performItemClick(getParent(), this, position, position);
	}

	@Click(R.id.item_search_history_button_clear)
	void onClickClearButton() {
		int position = (Integer) getTag();
		ViewUtils.performItemClick(getParent(), clearButton, position, position);
	}
}

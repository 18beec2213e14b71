package net.daum.android.cafe.activity.cafe.search.content.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import net.daum.android.cafe.activity.cafe.search.SearchContentsBridge;

/**
 * The in-cafe search result pages: page 0 lists articles, page 1 comments. Each page is a
 * SearchResultView tagged SearchResultView.TAG plus its index, which is how SearchContentsViewImpl
 * finds it again.
 */
public class SearchTypePagerAdapter extends PagerAdapter {
    private static final int PAGE_COUNT = 2;

    private final SearchContentsBridge bridge;

    public SearchTypePagerAdapter(SearchContentsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SearchResultView view = new SearchResultView(container.getContext(), bridge, position);
        view.setTag(SearchResultView.TAG + position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

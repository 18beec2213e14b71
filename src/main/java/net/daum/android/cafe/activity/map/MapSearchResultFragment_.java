package net.daum.android.cafe.activity.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.map.view.MapSearchResultView_;

/**
 * The fragment as its annotations describe it: it shows R.layout.f_map_search_result, binds mapSearchResultView to the
 * activity's views once the fragment's view is in place, and then runs doAfterViews. Instances come
 * from builder().
 */
public final class MapSearchResultFragment_ extends MapSearchResultFragment {
    private View contentView_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.f_map_search_result, container, false);
        }
        return contentView_;
    }

    /**
     * The view is already in the activity's container here, so the bean finds its views through
     * the activity.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MapSearchResultView_ bean = MapSearchResultView_.getInstance_(getActivity());
        bean.afterSetContentView_();
        mapSearchResultView = bean;
        doAfterViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ {
        private final Bundle args_ = new Bundle();

        public MapSearchResultFragment build() {
            MapSearchResultFragment_ fragment_ = new MapSearchResultFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }
    }
}

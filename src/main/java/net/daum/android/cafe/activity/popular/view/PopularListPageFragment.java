/*
 * One pager page of popular articles. The fragment inflates a RecyclerView inside a
 * SwipeRefreshLayout and gives it a PopularListAdapter built from the shared presenter and this
 * page's category index. Create it through newInstance, which sets the presenter and puts the
 * index and row mode into the arguments that onCreateView reads. Pulling to refresh asks the
 * presenter to reload every list.
 */
package net.daum.android.cafe.activity.popular.view;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.popular.adapter.PopularListAdapter;
import net.daum.android.cafe.activity.popular.model.PopularCategoryType;
import net.daum.android.cafe.activity.popular.presenter.PopularPresenter;

public class PopularListPageFragment extends Fragment implements InnerList {
    private int index;
    private RecyclerView innerListView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private PopularPresenter presenter;

    public static final String PAGE_INDEX = "index";
    public static final String IS_ROW_MODE = "isRowMode";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popular_list_viewpager_item, container, false);
        init(view);
        return view;
    }

    /**
     * Reads the arguments here, so they must have been set before the view is created; newInstance
     * does this.
     */
    private void init(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_popular_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // This local shadows the field; setInnerListIndex below copies it into the field.
        int index = getArguments().getInt(PAGE_INDEX);
        boolean isRowMode = getArguments().getBoolean(IS_ROW_MODE, false);

        setInnerListIndex(index);

        // The presenter must already be set, because the adapter receives it at construction.
        recyclerView.setAdapter(new PopularListAdapter(getPresenter(), index, isRowMode));
        setInnerListView(recyclerView);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.point_color);
        // Scales the spinner in and moves it from 100 px above the top to 100 px below.
        swipeRefreshLayout.setProgressViewOffset(true, -100, 100);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadListAll(false);
            }
        });
    }


    @Override
    public int getInnerListIndex() {
        return index;
    }

    @Override
    public void setInnerListIndex(int innerIndex) {
        this.index = innerIndex;
    }

    @Override
    public RecyclerView getInnerListView() {
        return innerListView;
    }

    @Override
    public void setInnerListView(RecyclerView innerList) {
        this.innerListView = innerList;
    }

    @Override
    public void getInnerListScrollStop() {
        // The list view stays null until onCreateView has run, so calling this earlier does
        // nothing.
        if (getInnerListView() != null)
            getInnerListView().stopScroll();
    }

    public PopularPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(PopularPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The position is converted with PopularCategoryType.getIndexbyPosition before it is stored,
     * so PAGE_INDEX holds a category index, the kind PopularRepository.getPageByIndex expects. The
     * presenter is kept only in a field, not in the Bundle.
     */
    public static PopularListPageFragment newInstance(PopularPresenter presenter, int position, boolean isRowMode) {
        PopularListPageFragment fragment = new PopularListPageFragment();
        fragment.setPresenter(presenter);

        Bundle bundle = new Bundle();
        bundle.putInt(PopularListPageFragment.PAGE_INDEX, PopularCategoryType.getIndexbyPosition(position));
        bundle.putBoolean(PopularListPageFragment.IS_ROW_MODE, isRowMode);
        fragment.setArguments(bundle);

        return fragment;
    }
}

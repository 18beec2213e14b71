/*
 * Shows the recent search keywords in a list, or an empty view with a message. In onViewCreated it
 * binds the views and registers two observers on the activity-scoped search view model, one for
 * the history list and one for the visibility flag. refreshList reads the recentKeywords and
 * recentKeywordVisible fields to choose between the list and the empty view, and it returns early
 * until the views are bound.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.search.SearchActivityViewModel;

public class SearchRecentKeywordFragment extends CafeBaseFragment {

    public static String TAG = "djf";

    public RecyclerView recyclerView;
    public View emptyView;
    public TextView errorText;

    /**
     * These two fields are read by refreshList and showErrorText; a null recentKeywords is handled
     * the same as an empty list.
     */
    public boolean recentKeywordVisible;
    public List recentKeywords;

    /**
     * A single listener is shared by every adapter that refreshList creates.
     */
    public final RecentKeywordClickListener callback = new RecentKeywordClickListener(this);

    public SearchRecentKeywordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding only supplies the root view; the child views are looked up by id in
        // onViewCreated.
        FragmentSearchRecentKeywordBinding binding = FragmentSearchRecentKeywordBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.fragment_search_recent_keyword_recycler_view);
        this.emptyView = view.findViewById(R.id.fragment_search_recent_keyword_empty_view);
        this.errorText = (TextView) view.findViewById(R.id.fragment_search_recent_keyword_error_text);

        ViewModelProvider provider = new ViewModelProvider(this.requireActivity()); // provider가 activity기반, get하면 같은 activity내 viewmodel을 가져옴
        SearchActivityViewModel vm = provider.get(SearchActivityViewModel.class);
        // Because the observers are tied to the view lifecycle owner, they stop when the view is
        // destroyed and are registered again when it is recreated.
        vm.getSearchHistoryList().observe(this.getViewLifecycleOwner(), new ListVisibilityObserver(this, 0));
        vm.isRecentKeywordVisibleLiveData().observe(this.getViewLifecycleOwner(), new ListVisibilityObserver(this, 1));
    }

    public final void showErrorText() {
        this.emptyView.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);

        // When the feature is off, the "off" message is shown. When it is on, the "not exist"
        // message is set only for a null or empty list; otherwise the text stays as it was.
        if (!this.recentKeywordVisible) {
            this.errorText.setText(R.string.Search_error_off_recent_query);
        } else {
            List recentKeywordList = this.recentKeywords;
            if (null == recentKeywordList || recentKeywordList.size() <= 0) {
                this.errorText.setText(R.string.Search_error_not_exist_recent_query);
            }
        }
    }

    public final void refreshList() {
        // The views are still null before onViewCreated binds them.
        if (this.emptyView == null) {
            return;
        }
        List list = this.recentKeywords;
        // For example, three keywords with visibility off still go to showErrorText and get the
        // "off" message.
        if (list != null && list.size() > 0 && this.recentKeywordVisible) {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);

            // Each refresh builds a new adapter and layout manager instead of updating the
            // existing ones.
            RecentKeywordAdapter adapter = new RecentKeywordAdapter(this.callback);
            adapter.updateData(this.recentKeywords);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setAdapter(adapter);
        } else {
            this.showErrorText();
        }
    }
}

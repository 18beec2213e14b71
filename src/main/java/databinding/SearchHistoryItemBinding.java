/*
 * Holds the three views of one search history row, each found once by id so callers read them as
 * fields instead of looking them up again. Both inflate overloads end in bind, which looks for the
 * remove button, then the date, then the title under the given root. It builds the binding only
 * when all three are found, and otherwise throws naming the first id that is missing. The root
 * itself is cast to LinearLayout and handed back by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of search_history_item, a recent search of the in-cafe search (SearchHistoryViewHolder):
 * the query, its date and the remove button.
 */
public final class SearchHistoryItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnSearchHistoryRemove;
    public final TextView tvSearchHistoryDate;
    public final TextView tvSearchHistoryTitle;

    private SearchHistoryItemBinding(LinearLayout rootView, ImageButton btnSearchHistoryRemove, TextView tvSearchHistoryDate,
            TextView tvSearchHistoryTitle) {
        this.rootView = rootView;
        this.btnSearchHistoryRemove = btnSearchHistoryRemove;
        this.tvSearchHistoryDate = tvSearchHistoryDate;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchHistoryItemBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the layout params of the row's root are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static SearchHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added by hand afterwards, so root is always the row
        // and never the parent; a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.search_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static SearchHistoryItemBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the one throw below while id still
        // holds the id that was not found; for example, a found button but a missing date leaves
        // id at tv_search_history_date.
        missingId: {
            id = R.id.btn_search_history_remove;
            ImageButton btnSearchHistoryRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchHistoryRemove == null) break missingId;
            id = R.id.tv_search_history_date;
            TextView tvSearchHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistoryDate == null) break missingId;
            id = R.id.tv_search_history_title;
            TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistoryTitle == null) break missingId;
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new SearchHistoryItemBinding((LinearLayout) rootView, btnSearchHistoryRemove, tvSearchHistoryDate, tvSearchHistoryTitle);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

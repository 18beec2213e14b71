/*
 * Gives typed access to the fragment_search tree, whose root is itself a CafeLayout. bind casts
 * that root rather than looking it up, then resolves seven descendants in order inside a labeled
 * block; the first null breaks out with id still naming that view, and the statement after the
 * block throws. The inflate overloads only create the root and pass it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchHistorySettingCheckBox;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * View binding of fragment_search, the in-cafe search (SearchContentsFragment): the cafe layout that
 * holds the header, and the recent searches with their switch, reset button and notice. The result
 * tabs, the error cover and the progress are looked up by SearchContentsViewImpl from the root.
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * getRoot returns this; it is the same object as cafeLayout.
     */
    public final CafeLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    public final CafeLayout cafeLayout;
    public final OtableSearchHistorySettingCheckBox cbSearchHistorySetting;
    public final LinearLayout llSearchHistoryDesc;
    public final RelativeLayout rlSearchHistory;
    public final RelativeLayout rlSearchHistorySetting;
    public final RecyclerView rvSearchHistory;
    public final TextView tvSearchHistoryDesc;
    public final TextView tvSearchHistoryReset;

    /**
     * Called only from bind's labeled block after all seven lookups succeeded.
     */
    private FragmentSearchBinding(CafeLayout rootView, CafeLayout cafeLayout, OtableSearchHistorySettingCheckBox cbSearchHistorySetting,
            LinearLayout llSearchHistoryDesc, RelativeLayout rlSearchHistory, RelativeLayout rlSearchHistorySetting,
            RecyclerView rvSearchHistory, TextView tvSearchHistoryDesc, TextView tvSearchHistoryReset) {
        this.rootView = rootView;
        this.cafeLayout = cafeLayout;
        this.cbSearchHistorySetting = cbSearchHistorySetting;
        this.llSearchHistoryDesc = llSearchHistoryDesc;
        this.rlSearchHistory = rlSearchHistory;
        this.rlSearchHistorySetting = rlSearchHistorySetting;
        this.rvSearchHistory = rvSearchHistory;
        this.tvSearchHistoryDesc = tvSearchHistoryDesc;
        this.tvSearchHistoryReset = tvSearchHistoryReset;
    }

    @Override
    public CafeLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lends layout params during inflation and receives the root only when
     * attachToParent is true, in which case it must not be null.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentSearchBinding bind(View rootView) {
        int id;
        // Labeled block: any break skips the return and lands on the throw below, with id left on
        // the lookup that failed.
        missingId: {
            // The root is cast rather than searched for because findChildViewById looks only below
            // the root; a root of another type throws ClassCastException here, before any child
            // lookup runs.
            CafeLayout cafeLayout = (CafeLayout) rootView;
            // If cb_search_history_setting is absent, the very first break fires and the message
            // names that id.
            id = R.id.cb_search_history_setting;
            OtableSearchHistorySettingCheckBox cbSearchHistorySetting = ViewBindings.findChildViewById(rootView, id);
            if (cbSearchHistorySetting == null) break missingId;
            id = R.id.ll_search_history_desc;
            LinearLayout llSearchHistoryDesc = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistoryDesc == null) break missingId;
            id = R.id.rl_search_history;
            RelativeLayout rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchHistory == null) break missingId;
            id = R.id.rl_search_history_setting;
            RelativeLayout rlSearchHistorySetting = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchHistorySetting == null) break missingId;
            id = R.id.rv_search_history;
            RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchHistory == null) break missingId;
            id = R.id.tv_search_history_desc;
            TextView tvSearchHistoryDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistoryDesc == null) break missingId;
            id = R.id.tv_search_history_reset;
            TextView tvSearchHistoryReset = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistoryReset == null) break missingId;
            // cafeLayout is passed twice, filling both rootView and cafeLayout.
            return new FragmentSearchBinding(cafeLayout, cafeLayout, cbSearchHistorySetting, llSearchHistoryDesc, rlSearchHistory,
                    rlSearchHistorySetting, rvSearchHistory, tvSearchHistoryDesc, tvSearchHistoryReset);
        }
        // Runs only after a break; a successful pass returns from inside the block and never
        // reaches this line.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * View binding for the cafe-name search fragment layout, which exposes each required child view as
 * a final field. inflate builds the view tree and hands it to bind. bind looks up the children in
 * a fixed order and stops at the first missing one, reporting its resource name through
 * Logger4.fail. The view given to bind becomes the root, which getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.activity.search.view.SearchErrorLayout;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;

public final class FragmentSearchCafeNameBinding implements ViewBinding {

    public final FrameLayout flRoot;

    public final LinearLayout root;

    public final RecyclerView rvResult;

    public final SearchErrorLayout searchErrorLayout;

    public final ProgressLayout progressBar;

    public final RelativeLayout rlOptionBar;

    public final TextView tvResultCount;

    public final TextView tvSearchOptionName;

    public final TextView tvSearchTargetName;

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent and false, so the view is neither attached nor given layout params from
     * a parent.
     */
    public static FragmentSearchCafeNameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Argument order differs from field order. The three TextViews map in turn to result count,
     * option name and target name.
     */
    public FragmentSearchCafeNameBinding(LinearLayout linearLayout, FrameLayout frameLayout, ProgressLayout progressLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, SearchErrorLayout searchErrorLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.flRoot = frameLayout;
        this.progressBar = progressLayout;
        this.rlOptionBar = relativeLayout;
        this.rvResult = recyclerView;
        this.searchErrorLayout = searchErrorLayout;
        this.tvResultCount = textView;
        this.tvSearchOptionName = textView2;
        this.tvSearchTargetName = textView3;
    }

    /**
     * The root is cast to LinearLayout, so a layout whose root is another type throws
     * ClassCastException. i always holds the ID of the current lookup. For example, if
     * progress_bar is absent, i is still R.id.progress_bar when control falls through, and the
     * lookups after it are skipped.
     */
    public static FragmentSearchCafeNameBinding bind(View view) {
        int i = R.id.fl_root;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.progress_bar;
            ProgressLayout progressLayout = (ProgressLayout) ViewBindings.findChildViewById(view, i);
            if (progressLayout != null) {
                i = R.id.rl_option_bar;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.rv_result;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.search_error_layout;
                        SearchErrorLayout searchErrorLayout = (SearchErrorLayout) ViewBindings.findChildViewById(view, i);
                        if (searchErrorLayout != null) {
                            i = R.id.tv_result_count;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_search_option_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_search_target_name;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        return new FragmentSearchCafeNameBinding((LinearLayout) view, frameLayout, progressLayout, relativeLayout, recyclerView, searchErrorLayout, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID left in i into
        // the name of that missing view.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentSearchCafeNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the new subtree itself comes back, rather than the
        // parent. The parent only supplies layout params, and attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.fragment_search_cafe_name, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

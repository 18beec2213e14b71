/*
 * Inflates the popular page selector layout and exposes its seven views as typed fields. Both
 * inflate overloads funnel into bind. bind looks each id up under the root and throws on the first
 * one that is absent, so a binding only exists with every field non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of fragment_popular_page_select.xml: the daily, weekly and monthly rows of the
 * popular page selector, each tagged with its page index.
 */
public final class PopularPageSelectBinding implements ViewBinding {

    /**
     * Private; callers reach the root through getRoot.
     */
    private final LinearLayout rootView;
    public final RelativeLayout rlDaily;
    public final RelativeLayout rlWeekly;
    public final RelativeLayout rlMonthly;
    public final TextView tvDailyTitle;
    public final TextView tvDailyDesc;
    public final TextView tvWeeklyTitle;
    public final TextView tvMonthlyTitle;

    private PopularPageSelectBinding(LinearLayout rootView, RelativeLayout rlDaily, RelativeLayout rlWeekly, RelativeLayout rlMonthly, TextView tvDailyTitle, TextView tvDailyDesc, TextView tvWeeklyTitle, TextView tvMonthlyTitle) {
        this.rootView = rootView;
        this.rlDaily = rlDaily;
        this.rlWeekly = rlWeekly;
        this.rlMonthly = rlMonthly;
        this.tvDailyTitle = tvDailyTitle;
        this.tvDailyDesc = tvDailyDesc;
        this.tvWeeklyTitle = tvWeeklyTitle;
        this.tvMonthlyTitle = tvMonthlyTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes in the XML are not turned into layout
     * params.
     */
    public static PopularPageSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopularPageSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false always returns the layout's own root, which bind needs;
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_popular_page_select, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopularPageSelectBinding bind(View rootView) {
        // The position of each id must match the casts below: indices 0 to 2 are RelativeLayouts
        // and 3 to 6 are TextViews, so a reorder must change both places.
        int[] ids = {R.id.rl_daily, R.id.rl_weekly, R.id.rl_monthly, R.id.tv_daily_title, R.id.tv_daily_desc, R.id.tv_weekly_title, R.id.tv_monthly_title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message carries the resource name of the missing id, which points to the
                // layout entry to restore.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A view whose type does not match its cast, or a root that is not a LinearLayout, fails
        // here with a ClassCastException.
        return new PopularPageSelectBinding((LinearLayout) rootView, (RelativeLayout) views[0], (RelativeLayout) views[1], (RelativeLayout) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
    }
}

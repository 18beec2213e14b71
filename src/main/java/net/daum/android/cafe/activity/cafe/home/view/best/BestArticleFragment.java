/*
 * Hosts the best-articles list for one cafe group as a fragment that hands every view and data job
 * to a BestArticleView. The group code travels in the arguments bundle under "GRPCODE": the
 * builder writes it and onCreate reads it back before building the view. The view is created in
 * onCreate and bound to the inflated layout in onViewCreated. After that, onResume re-shows any
 * saved error state, and the scroll-to-top and refresh calls pass through to the view.
 */
package net.daum.android.cafe.activity.cafe.home.view.best;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.TopScrollableView;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.myhome.Refreshable;

public final class BestArticleFragment extends CafeBaseFragment implements TopScrollableView, Refreshable {
    private String grpCode;

    private BestArticleView view;

    private View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments and the host activity are read here, before the base class runs, so the view
        // exists by the time any later lifecycle callback reaches it.
        init();
        super.onCreate(savedInstanceState);
    }

    private void init() {
        injectFragmentArguments();
        // The view casts the activity to CafeActivity, so this fragment must be hosted by one.
        view = new BestArticleView(getActivity(), grpCode);
    }

    @Override
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);
        view.onViewCreated(fragmentView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply a view; only when it returns null is the best-article layout
        // inflated, without attaching it to the container.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if(contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_best_article, container, false);
        }
        return contentView;
    }

    private void injectFragmentArguments() {
        Bundle arguments = getArguments();
        // A missing bundle or key leaves grpCode null, and that null is passed on to the view and
        // its page loader.
        if (arguments != null && arguments.containsKey("GRPCODE")) {
            try {
                grpCode = arguments.getString("GRPCODE");
            } catch (ClassCastException e) {
                Log.e("BestArticleFragment_",
                        "Could not cast argument to the expected type, the field is left to its default value", e);
            }
        }
    }

    public CafeMediator getMediator() {
        // Returns null instead of throwing when the host is not a CafeActivity.
        if (!(activity instanceof CafeActivity)) {
            return null;
        }
        return ((CafeActivity) activity).getMediator();
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated has bound the widgets, so the error layout or list matching the
        // last recorded state is shown again.
        view.restoreErrorLayout();
    }

    @Override
    public boolean scrollTop() {
        // The view is null only before onCreate, when there is nothing to scroll.
        if(view == null) {
            return false;
        }
        return view.scrollTop();
    }

    @Override
    public void refresh(){
        if(view == null) {
            return;
        }
        view.onRefresh();
    }

    public static FragmentBuilder builder() {
        return new FragmentBuilder();
    }

    public static class FragmentBuilder {
        private Bundle args = new Bundle();

        private FragmentBuilder() {}

        public BestArticleFragment build() {
            BestArticleFragment fragment = new BestArticleFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public FragmentBuilder grpCode(String grpCode) {
            // Uses the same "GRPCODE" key that injectFragmentArguments reads.
            args.putString("GRPCODE", grpCode);
            return this;
        }
    }

}

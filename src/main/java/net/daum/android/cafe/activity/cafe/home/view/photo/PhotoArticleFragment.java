/*
 * Hosts the photo article list on a cafe home screen. In onCreate it reads the group code from its
 * arguments and builds a PhotoArticleView, and onViewCreated then hands the inflated layout to
 * that view, which wires itself and starts loading. onResume puts back whatever error screen was
 * last shown. The builder stores the group code under the same key that initExtras reads. Scroll,
 * refresh and nested-scroll calls are forwarded to the view.
 */
package net.daum.android.cafe.activity.cafe.home.view.photo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.home.TopScrollableView;
import net.daum.android.cafe.activity.cafe.home.view.recent.NestedScrollingEnable;
import net.daum.android.cafe.activity.myhome.Refreshable;

public final class PhotoArticleFragment extends CafeBaseFragment implements TopScrollableView, Refreshable, NestedScrollingEnable {

    private String grpCode;

    private PhotoArticleView photoArticleView;

    private View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initExtras();
        // PhotoArticleView casts this context to CafeActivity, so the fragment must be attached to
        // one.
        photoArticleView = new PhotoArticleView(getActivity(), grpCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the base class's view when it gives one; otherwise inflates this fragment's own
        // layout.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_photo_article, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoArticleView.onViewCreated(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        photoArticleView.restoreErrorLayout();
    }

    private void initExtras() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("GRPCODE")) {
                // A value of the wrong type is logged and leaves grpCode null, which is then
                // passed on to every request.
                try {
                    grpCode = args_.getString("GRPCODE");
                } catch (ClassCastException e) {
                    Log.e("PhotoArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }

    @Override
    public boolean scrollTop() {
        // The photo list always scrolls; it never asks the home to refresh instead.
        if(photoArticleView != null)
            photoArticleView.scrollTop();
        return true;
    }

    @Override
    public void refresh() {
        if(photoArticleView != null)
            photoArticleView.onRefresh();
    }

    @Override
    public void setNestedScrollingEnabled(boolean isNestedScrollEnable) {
        // Forwards with no null check; the view's swipe wrapper exists only after onViewCreated.
        photoArticleView.setNestedScrollingEnabled(isNestedScrollEnable);
    }

	public static FragmentBuilder_ builder() {
		return new FragmentBuilder_();
	}

	public static class FragmentBuilder_ {
	    private Bundle args = new Bundle();
	    
		private FragmentBuilder_() {}

	    /**
	     * The fragment gets the builder's Bundle as its arguments, which initExtras reads in
	     * onCreate.
	     */
	    public PhotoArticleFragment build() {
	        PhotoArticleFragment fragment_ = new PhotoArticleFragment();
	        fragment_.setArguments(args);
	        return fragment_;
	    }

		public FragmentBuilder_ grpCode(String grpCode) {
			args.putString("GRPCODE", grpCode);
			return this;
		}
	}
}

/*
 * Hosts the image grid of a cafe's articles as a fragment. Arguments set through FragmentBuilder
 * carry the group code and whether the cafe is a fan cafe. onCreate reads them and builds an
 * ImageGridArticleView, and later lifecycle calls, refresh requests and scroll-to-top requests are
 * forwarded to that view. onCreateView inflates its own layout only when the base class returns no
 * view.
 */
package net.daum.android.cafe.activity.cafe.home.view.imagegrid;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.home.TopScrollableView;
import net.daum.android.cafe.activity.myhome.Refreshable;

public final class ImageGridArticleFragment extends CafeBaseFragment implements Refreshable, TopScrollableView {

    private View contentView;
    private String grpCode;
    private boolean isFancafe = false;

    private ImageGridArticleView gridArticleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    /**
     * Runs from onCreate, so the grid view exists before onViewCreated hands it the layout; the
     * extras must be read first because the view keeps the group code and flag it receives.
     */
    private void init(){
        initExtras();
        gridArticleView = new ImageGridArticleView(getActivity(), grpCode, isFancafe);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_fanmagazine, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridArticleView.onViewCreated(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the error state the view last recorded, so an error or empty screen is shown
        // again, or stays hidden, on every resume.
        gridArticleView.restoreErrorLayout();
    }

    /**
     * Keys written here must match the ones initExtras reads, and without fanCafe or genCafe the
     * flag stays false.
     */
    public static class FragmentBuilder{
        private android.os.Bundle args;
        private FragmentBuilder(){
            args = new Bundle();
        }
        public ImageGridArticleFragment build(){
            ImageGridArticleFragment ImageGridArticleFragment = new ImageGridArticleFragment();
            ImageGridArticleFragment.setArguments(args);
            return ImageGridArticleFragment;
        }
        public FragmentBuilder grpCode(String grpCode){args.putString("GRPCODE", grpCode);return this;}
        public FragmentBuilder fanCafe(){args.putBoolean("IS_FAN_CAFE", true);return this;}
        public FragmentBuilder genCafe(){args.putBoolean("IS_FAN_CAFE", false);return this;}
    }

    public static FragmentBuilder builder(){return new FragmentBuilder();}

    /**
     * Missing arguments or keys leave the fields at their defaults: a null group code and a
     * non-fan cafe.
     */
    private void initExtras() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("GRPCODE")) {
                try {
                    grpCode = args.getString("GRPCODE");
                } catch (ClassCastException e) {
                    Log.e("PhotoArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args.containsKey("IS_FAN_CAFE")) {
                try {
                    isFancafe = args.getBoolean("IS_FAN_CAFE");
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
    public void refresh() {
        // A refresh that comes before onCreate has built the view does nothing.
        if (gridArticleView == null) {
            return;
        }
        gridArticleView.onRefresh();
    }

    @Override
    public boolean scrollTop() {
        return gridArticleView.scrollTop();
    }

}

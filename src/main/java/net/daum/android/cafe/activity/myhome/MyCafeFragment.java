/*
 * Lists the user's cafes, opens a cafe when a row is tapped, and runs favorite actions, running
 * one again after an unlock flow. onCreate builds a MyCafeView and a MyCafePresenterImpl. After
 * the view is created, the view binds to the layout, and loadData either shows the cached model or
 * asks the presenter to fetch, with the presenter pushing results into the view. Favorite actions
 * report back through FavoriteCallback, which refreshes the list. The presenter's subscription is
 * released in onDestroy.
 */
package net.daum.android.cafe.activity.myhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.myhome.listener.OnRequestCafeFavoriteActionListener;
import net.daum.android.cafe.activity.myhome.view.MyCafeView;
import net.daum.android.cafe.command.db.SaveFavoriteCafeListCommand;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.favorite.FavoriteActionInfo;
import net.daum.android.cafe.favorite.FavoriteCafeAction;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.ActionCallback;
import unnamed.MyCafeListener;
import unnamed.MyCafeViewBinding;

public final class MyCafeFragment extends CafeBaseFragment implements
        OnRequestCafeFavoriteActionListener, Refreshable, ScrollTop, MyCafeListener {
    public static final String TAG = "MyCafeFragment";

    private MyCafeView myCafeView;
    private MyCafePresenter myCafePresenter;
    /**
     * Cached list that loadData shows without fetching. reset clears it, so the next loadData
     * fetches again unless the error layout is visible.
     */
    private Cafes model;

    /**
     * A single instance serves both favorite paths: the row action and the re-run after unlock.
     * Each reloads the list when the action calls back.
     */
    private ActionCallback favoriteCallback = new FavoriteCallback();

    public MyCafeFragment() {
    }

    public void reset() {
        model = null;
    }

    private View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init runs before super.onCreate, so the view and presenter exist before any lifecycle
        // work in the base class.
        this.init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Uses the base class's view if it provides one; otherwise it inflates this fragment's
        // layout. The view is kept because afterSetContentView binds to it.
        contentView = super.onCreateView(inflater, container,
                savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_my_cafe,
                    container, false);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    public static FragmentBuilder builder() {
        return new FragmentBuilder();
    }

    /**
     * Builds the fragment with an empty arguments bundle.
     */
    public static class FragmentBuilder {
        private Bundle args;

        private FragmentBuilder() {
            args = new Bundle();
        }

        public MyCafeFragment build() {
            MyCafeFragment fragment = new MyCafeFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private void init(Bundle savedInstanceState) {
        // The list's rows, header and pull-to-refresh report to this fragment.
        myCafeView = new MyCafeView(getActivity(), this, this::refresh);

        myCafePresenter = new MyCafePresenterImpl(myCafeView,
                RetrofitServiceFactory.getCafeApi(),
                new SaveFavoriteCafeListCommand(getActivity()));
        // Results are observed on the main thread, so the presenter's subscriber can touch views.
        // This must be set before loadCafes, because observeOn uses it.
        myCafePresenter.setScheduler(AndroidSchedulers.mainThread());
    }

    @Override
    public void onFavoriteClick(Cafe cafe, boolean isSelected) {
        onRequestCafeFavoriteAction(cafe);
    }

    @Override
    public void onImageClick(Cafe cafe) {
        startCafeActivity(cafe);
    }

    @Override
    public void onContentClick(Cafe cafe, boolean isDisableJoin) {
        startCafeActivity(cafe);
    }

    /**
     * The favorites header's edit button opens the order editing of the cafes.
     */
    @Override
    public void onEditClick() {
        EditMyCafeActivity.Companion.intent(getActivity()).startForResult(RequestCode.EDIT_MY_CAFE.getCode());
    }

    private void startCafeActivity(Cafe cafe) {
        CafeActivity.intent(getActivity())
                .grpCode(cafe.getGrpcode())
                .navigationTitle(cafe.getGrpname())
                .start();
    }

    private void afterSetContentView() {
        // The presenter is prepared first, then the view binds to the layout, then data loads.
        // This order means results reach a view that is already bound.
        myCafePresenter.afterSetContentView();
        myCafeView.afterSetContentView(MyCafeViewBinding.bind(contentView));
        doAfterViews();
    }

    void doAfterViews() {
        loadData();
    }

    public void loadData() {
        // Without a context the fragment is not attached, so nothing loads.
        if (getContext() == null) {
            return;
        }
        // With model null and no error layout, a fetch starts. With model null and the error
        // layout showing, nothing happens, so an error screen is not replaced automatically. A
        // non-null model is shown as it is.
        if (model == null && !myCafeView.isErrorLayoutVisible()) {
            refresh();
        } else if (model != null) {
            myCafeView.onUpdateData(model.getList());
        }
    }

    @Override
    public void refresh() {
        // Stays null until onCreate has run init.
        if (myCafePresenter == null) {
            return;
        }

        myCafePresenter.loadCafes();
    }

    @Override
    public void onRequestCafeFavoriteAction(Cafe cafe) {
        // Builds the favorite action from this cafe. On completion, favoriteCallback reloads the
        // list.
        new FavoriteCafeAction(getActivity(),
                FavoriteActionInfo.Cafe.Companion.createFromMyCafe(cafe),
                favoriteCallback).setFragment(this).execute();
    }

    private class FavoriteCallback implements ActionCallback {
        @Override
        public void execute() {
            MyCafeFragment.this.refresh();
        }
    }

    /**
     * Result from the unlock flow of a restricted user. On OK, the favorite action stored under "CAFE" is run
     * again. On cancel, a restriction toast is shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RequestCode.UNLOCK_REST_USER.getCode()) {
            if (resultCode == Activity.RESULT_OK) {
                // Without extras the result is ignored. With extras, the stored action info is run
                // again with the same callback.
                if (data.getExtras() != null) {
                    FavoriteActionInfo.Cafe info = data.getExtras().getParcelable("CAFE");
                    new FavoriteCafeAction(getActivity(), info,
                            favoriteCallback).setFragment(this).execute();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtil
                        .showToast(
                                getContext(),
                                R.string.MCAFE_RESTRICTED_BECAUSE_FAILED_UNREST);
            }
        }
        // Forwarded for every request code, including the unlock code handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Cancels any cafe request still in flight before the fragment goes away.
        if (myCafePresenter != null) {
            myCafePresenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void scrollTop() {
        myCafeView.scrollTop();
    }
}

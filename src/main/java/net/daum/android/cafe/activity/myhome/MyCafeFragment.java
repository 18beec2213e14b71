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
import net.daum.android.cafe.activity.myhome.adapter.MyCafeAdapter;
import net.daum.android.cafe.activity.myhome.listener.OnRequestCafeFavoriteActionListener;
import net.daum.android.cafe.activity.myhome.view.MyCafeView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.db.SaveFavoriteCafeListCommand;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.favorite.FavoriteActionInfoForCafe;
import net.daum.android.cafe.favorite.FavoriteActionTemplateForCafe;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;

import rx.android.schedulers.AndroidSchedulers;

/**
 * My-cafe list tab. Loading is delegated to MyCafePresenter. The loaded Cafes can be replayed
 * without a network call.
 */
public final class MyCafeFragment extends CafeBaseFragment implements
        OnRequestCafeFavoriteActionListener, Refreshable, ScrollTop {
    public static final String TAG = "MyCafeFragment";

    private MyCafeView myCafeView;
    private MyCafePresenter myCafePresenter;
    private Cafes model;

    private BasicCallback<RequestResult> favoriteCallback = new FavoriteCallback();

    public MyCafeFragment() {
    }

    public void reset() {
        model = null;
    }

    private View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init runs before super.onCreate, so the view, presenter and Bus registration exist
        // before any lifecycle work in the base class.
        this.init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The base class may supply its own content view; the fragment layout is inflated only
        // when it returns null.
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
        updateTheme();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    public static FragmentBuilder builder() {
        return new FragmentBuilder();
    }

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
        myCafeView = MyCafeView.getInstance(getActivity());
        myCafeView.setOnRefreshListener(() -> refresh());

        myCafePresenter = new MyCafePresenterImpl(myCafeView,
                RetrofitServiceFactory.getCafeApi(),
                new SaveFavoriteCafeListCommand(getActivity()));
        myCafePresenter.setScheduler(AndroidSchedulers.mainThread());
        doAfterInject();
    }

    void doAfterInject() {
        initEventListener();
    }

    private void initEventListener() {
        Bus.get().register(this);
    }

    @Subscribe
    public void onEvent(MyCafeAdapter.TouchEventType eventType) {
        switch (eventType) {
            case TOGGLE_FAVORITE:
                onRequestCafeFavoriteAction(eventType.getCafe());
                break;
        }
    }

    private void afterSetContentView() {
        myCafePresenter.afterSetContentView();
        myCafeView.afterSetContentView();
        doAfterViews();
    }

    void doAfterViews() {
        loadData();
    }

    public void loadData() {
        if (getContext() == null) {
            return;
        }
        // With no model, a load is started unless the error layout is already showing, so a failed
        // load is not retried automatically here. With a model, cached data is pushed to the view
        // instead.
        if (model == null && !myCafeView.isErrorLayoutVisible()) {
            refresh();
        } else if (model != null) {
            myCafeView.onUpdateData(model.getList());
        }
    }

    @Override
    public void refresh() {
        if (myCafePresenter == null) {
            return;
        }

        myCafePresenter.loadCafes();
    }

    @Override
    public void onRequestCafeFavoriteAction(Cafe cafe) {
        new FavoriteActionTemplateForCafe(getActivity(),
                FavoriteActionInfoForCafe.createFromMyCafe(cafe),
                favoriteCallback).setFragment(this).execute();
    }

    private class FavoriteCallback extends BasicCallback<RequestResult> {
        @Override
        public boolean onSuccess(RequestResult result) {
            MyCafeFragment.this.refresh();
            return true;
        }
    }

    /**
     * Result from the lock-screen flow. On OK, the favorite action stored under "CAFE" is run
     * again. On cancel, a restriction toast is shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RequestCode.LOCK_SCREEN.getCode()) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {
                    FavoriteActionInfoForCafe info = (FavoriteActionInfoForCafe) data
                            .getExtras().getSerializable("CAFE");
                    new FavoriteActionTemplateForCafe(getActivity(), info,
                            favoriteCallback).setFragment(this).execute();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtil
                        .showToast(
                                getContext(),
                                R.string.MCAFE_RESTRICTED_BECAUSE_FAILED_UNREST);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The presenter is disposed first so a pending load cannot call into the view after
        // destruction.
        if (myCafePresenter != null) {
            myCafePresenter.unsubscribe();
        }
        Bus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void scrollTop() {
        myCafeView.scrollTop();
    }
}

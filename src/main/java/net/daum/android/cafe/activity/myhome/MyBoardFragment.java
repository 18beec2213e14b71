/*
 * Shows the user's favorite boards and lets rows toggle favorite or notification state. onCreate
 * builds the MyBoardView and a presenter backed by the cafe API, and registers this fragment on
 * the Bus. onViewCreated binds the view and makes the first load. Bus events from the adapter
 * start FavoriteBoardAction requests; when one succeeds, the row is updated, or removed if its new
 * state is "no". onDestroy releases the presenter's subscriptions and then unregisters from the
 * Bus.
 */
package net.daum.android.cafe.activity.myhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.myhome.adapter.MyBoardAdapter;
import net.daum.android.cafe.activity.myhome.view.MyBoardView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.favorite.FavoriteActionInfoForBoard;
import net.daum.android.cafe.favorite.FavoriteBoardAction;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class MyBoardFragment extends CafeBaseFragment implements Refreshable, ScrollTop {
    public static final String TAG = "MyBoardFragment";

    /**
     * loadData reads this: NONE means load from the server, and any other value shows that error
     * layout instead.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;

    MyBoardView view;

    MyBoardPresenter myBoardPresenter;

    private View contentView;

    /**
     * The presenter and view share one MyBoardView instance, so the presenter's results land in
     * the view this fragment binds and updates.
     */
    private void init(Bundle savedInstanceState) {
        view = MyBoardView.getInstance_(getActivity());

        myBoardPresenter = new MyBoardPresenterImpl(view, RetrofitServiceFactory.getCafeApi());
        
        doAfterInject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view, presenter and Bus registration exist before the superclass onCreate runs.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void afterSetContentView_() {
        view.afterSetContentView();
        doAfterViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may already supply a view; only when it returns null is fragment_my_board
        // inflated, with false so the framework attaches it to the container itself.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_my_board, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the view exists; doAfterViews then makes the first load.
        afterSetContentView_();
    }


    public void reset() {

    }

    @Override
    public void refresh() {
        // refresh can come before onCreate has built the presenter, so a null presenter is skipped
        // instead of throwing.
        if (myBoardPresenter == null) {
            return;
        }
        myBoardPresenter.loadBoards();
    }

    void doAfterInject() {
        view.setFragment(this);
        initEventListener();
    }

    void doAfterViews() {
        loadData();
    }

    public void loadData() {
        if (ErrorLayoutType.NONE.equals(errorLayoutType)) {
            load();
        } else {
            view.showErrorLayout(errorLayoutType);
        }
    }

    public void load() {
        myBoardPresenter.loadBoards();
    }

    /**
     * The refresh indicator is on from onStart to onFinish. On success with an ok result, an
     * "after" state of no removes the row by folder id; any other state updates the row in place.
     * Each success returns true.
     */
    public void onRequestBoardFavoriteAction(final FavoriteActionInfoForBoard info) {
        new FavoriteBoardAction(getActivity(), info, new BasicCallback<RequestResult>() {
            @Override
            public boolean onStart() {
                view.setRefresh(true);
                return super.onStart();
            }

            @Override
            public boolean onFinish() {
                view.setRefresh(false);
                return super.onFinish();
            }

            @Override
            public boolean onSuccess(RequestResult request) {
                if (view != null && request.isResultOk()) {
                    if(info.getAfter().isNo()) {
                        view.removeItem(info.getFldid());
                    } else {
                        view.updateItem(info.getFldid(), info.getAfter());
                    }

                }
                return true;
            }
        }).execute();
    }

    @Override
    public void onDestroy() {
        if (myBoardPresenter != null) {
            myBoardPresenter.unsubscribe();
        }

        Bus.get().unregister(this);
        super.onDestroy();
    }

    private void initEventListener() {
        Bus.get().register(this);
    }

    /**
     * Receives the adapter's touch events from the Bus. The two toggle types send the same
     * favorite request, built from the event's before and after states and folder, and log the
     * same click labels. OPEN_SWIPE_LAYOUT only opens that folder's swipe row. Other values do
     * nothing.
     */
    @Subscribe
    public void onEvent(MyBoardAdapter.TouchEventType type) {
        switch (type) {
            case TOGGLE_FAVORITE:
                onRequestBoardFavoriteAction(new FavoriteActionInfoForBoard(
                        type.getBeforeState(),
                        type.getAfterState(),
                        type.getFavoriteFolder()));
                // Logs the click under these fixed screen and area labels.
                TiaraUtil.click(activity, "TOP|MY_CAFE", "LIST_BOARD", "board_area star_btn");
                break;
            case TOGGLE_ALIM:
                onRequestBoardFavoriteAction(new FavoriteActionInfoForBoard(
                        type.getBeforeState(),
                        type.getAfterState(),
                        type.getFavoriteFolder()));
                TiaraUtil.click(activity, "TOP|MY_CAFE", "LIST_BOARD", "board_area star_btn");
                break;
            case OPEN_SWIPE_LAYOUT:
                view.openSwipeItem(type.getFavoriteFolder());
                break;
        }
    }

    @Override
    public void scrollTop() {
        // Delegates to the view so the list's own scrolling handles it.
        view.scrollTop();
    }

    /**
     * The builder adds no arguments, so each fragment gets an empty argument Bundle.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ {
        private Bundle args_;

        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        public MyBoardFragment build() {
            MyBoardFragment fragment_ = new MyBoardFragment();
            fragment_.setArguments(args_);
            return fragment_;
        }
    }
}

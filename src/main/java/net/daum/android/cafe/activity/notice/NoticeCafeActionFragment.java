/*
 * Shows the list of cafe activity notices inside a tab of the notice screen. It wires a
 * NoticeCafeActionView to a NoticeCafeActionPresenterImpl, which loads from the cafe API and
 * deletes through NoticeCafeActionDeleteCommand. The view, presenter and bus registration are
 * built once in onCreate, so they outlive any rebuild of the layout. onViewCreated then prepares
 * the view and starts the first reset load. Item and edit taps arrive as bus events from the
 * adapter, while the parent screen drives tab selection, edit mode, select-all, delete and forced
 * reloads through the sub-fragment interface. Pending requests are cancelled in onDestroyView, and
 * the bus registration ends in onDestroy.
 */
package net.daum.android.cafe.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.notice.adapter.NoticeCafeActionAdapter;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeFragmentUpdateListener;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeSubFragmentInterface;
import net.daum.android.cafe.activity.notice.view.NoticeCafeActionView;
import net.daum.android.cafe.command.notice.NoticeCafeActionDeleteCommand;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;

public class NoticeCafeActionFragment extends CafeBaseFragment implements OnMyNoticeSubFragmentInterface, Refreshable, ScrollTop {

    /**
     * Created in init before any layout is inflated, and bound to the layout later through
     * afterSetContentView.
     */
    private NoticeCafeActionView noticeCafeActionView;
    private NoticeCafeActionPresenter noticeCafeActionPresenter;
    /**
     * newInstance sets this before onCreate runs, so init can pass it on to the view; a fragment
     * built without newInstance passes null.
     */
    private OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_cafe_action, container, false);
    }

    /**
     * Builds the view, then the delete command, then the presenter, because the presenter takes
     * both and installs its own callback on the command. Pull-to-refresh is routed to refresh,
     * which reloads with a reset.
     */
    public void init() {
        noticeCafeActionView = new NoticeCafeActionView(getContext());
        noticeCafeActionView.setOnRefreshListener(this::refresh);
        noticeCafeActionView.setMyNoticeFragmentUpdateListener(myNoticeFragmentUpdateListener);
        noticeCafeActionView.setFragment(this);
        NoticeCafeActionDeleteCommand noticeCafeActionDeleteCommand = new NoticeCafeActionDeleteCommand(activity);
        noticeCafeActionDeleteCommand.setContext(this);
        noticeCafeActionPresenter = new NoticeCafeActionPresenterImpl(noticeCafeActionView, RetrofitServiceFactory.getCafeApi(), noticeCafeActionDeleteCommand);
        // Registered on the bus to get adapter touch events; it is unregistered in onDestroy, so a
        // rebuilt view keeps getting them.
        Bus.get().register(this);
    }

    @Override
    public void refresh() {
        loadData(true);
    }

    @Subscribe
    public void onItemClick(NoticeCafeActionAdapter.TouchEventType touchEventType) {
        final NoticeCafeAction noticeCafeAction = touchEventType.getNoticeCafeAction();
        switch (touchEventType) {
            case ITEM_CLICK:
                if (noticeCafeAction == null || noticeCafeActionView.isErrorLayoutVisible())
                    return;
                moveActionNotice(noticeCafeAction);
                break;
            case EDIT_CLICK:
                if (noticeCafeAction == null || noticeCafeActionView.isErrorLayoutVisible())
                    return;
                noticeCafeActionView.changEditButtonStatus(noticeCafeAction);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request the presenter subscribed, so no result reaches the view after its
        // layout is gone. The presenter itself is kept and reused if the layout is rebuilt.
        noticeCafeActionPresenter.onDestory();
    }

    @Override
    public void onDestroy() {
        Bus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is prepared against the new layout first, and then a reset load fills it; this
        // runs again on every rebuild of the layout.
        afterSetContentView();
        loadData(true);
    }

    private void afterSetContentView() {
        noticeCafeActionView.afterSetContentView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    private void setMyNoticeFragmentUpdateListener(OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener) {
        this.myNoticeFragmentUpdateListener = myNoticeFragmentUpdateListener;
    }

    /**
     * Starts the notice's target screen for a result, using the notice's own request code. When
     * the notice yields no intent nothing opens, but the click is still logged.
     */
    public void moveActionNotice(final NoticeCafeAction noticeCafeAction) {
        final Intent startIntent = noticeCafeAction.getIntent(activity);
        if(null != startIntent)
            activity.startActivityForResult(startIntent, noticeCafeAction.getRequestCode());
        TiaraUtil.click(activity, "TOP|MY_NOTI", "NOTI_PAGE", "list_area activity_noti");
    }

    public void sendBroadcastAlarmCount() {
        // Broadcasts the new-notification action with the UPDATE_COUNT_IF_ALARM_VISIBLE extra set
        // to true.
        final Intent intent = new Intent("net.daum.android.cafe.RECEIVE_NEW_NOTIFICATION");
        intent.putExtra("UPDATE_COUNT_IF_ALARM_VISIBLE", true);
        activity.sendBroadcast(intent);
    }

    public void loadData(final boolean isReset) {
        noticeCafeActionPresenter.loadData(isReset);
    }

    @Override
    public void onSelectTab() {
        // Loads only while the view is not yet loaded, so returning to the tab later keeps the
        // current list.
        if(!noticeCafeActionView.isLoaded())
            loadData(true);
    }

    public void removeAllNotice() {
        // Clears every activity notice through the presenter; the list is emptied only after the
        // server answers.
        noticeCafeActionPresenter.resetAllData();
    }

    public void removeNotices(NoticeCafeAction[] noticeCafeActions) {
        // Deletion goes through the delete command, whose callback removes the returned items from
        // the list.
        noticeCafeActionPresenter.removeData(noticeCafeActions);
    }

    @Override
    public void closeListEditMode() {
        noticeCafeActionView.closeListEditMode();
    }

    @Override
    public void forceLoading(boolean forceLoading, MyNoticeFragment.Tab tab) {
        // Returns early if the view has no adapter yet. Otherwise an empty list or a forced
        // request reloads without a reset: 0 items with forceLoading false still loads, while 5
        // items with false does nothing.
        if (noticeCafeActionView.getAdapter() == null) return;

        if(noticeCafeActionView.getAdapter().getItemCount() == 0 || forceLoading) {
            loadData(false);
        }
    }

    @Override
    public void requestRefresh() {
        refresh();
    }

    @Override
    public boolean isEditButtonEnable() {
        return noticeCafeActionView.isEditButtonEnable();
    }

    @Override
    public void onClickEdit(final boolean isEditStatus) {
        noticeCafeActionView.onClickEdit(isEditStatus);
    }

    @Override
    public void onClickSelectAll() {
        noticeCafeActionView.onClickSelectAll();
    }

    @Override
    public void onClickDelete() {
        noticeCafeActionView.onClickDelete();
    }

    @Override
    public void scrollTop() {
        noticeCafeActionView.scrollTop();
    }

    public static NoticeCafeActionFragment newInstance(OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener, MyNoticeFragment.Tab tab) {
        // Stores the listener before the fragment is attached, so that init in onCreate can hand
        // it to the view.
        final NoticeCafeActionFragment noticeFragment = new NoticeCafeActionFragment();
        noticeFragment.setMyNoticeFragmentUpdateListener(myNoticeFragmentUpdateListener);
        return noticeFragment;
    }
}

/*
 * Shows the list of new-article notices inside the my-notice screen and forwards the user's
 * actions on it. The fragment builds a NoticeNewArticleView and a NoticeNewArticlePresenterImpl in
 * onCreate. The presenter fetches data through CafeApi and pushes the results back into that same
 * view. The parent screen drives edit, select-all, delete, refresh and tab-selection calls through
 * the interfaces implemented here, while item taps arrive as bus events. The view and presenter
 * fields are used by nearly every method, so they have to exist before any of these callbacks run,
 * which creating them in onCreate ensures.
 */
package net.daum.android.cafe.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.notice.adapter.NoticeNewArticleAdapter;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeFragmentUpdateListener;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeSubFragmentInterface;
import net.daum.android.cafe.activity.notice.view.NoticeNewArticleView;
import net.daum.android.cafe.command.notice.NoticeNewArticleDeleteCommand;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.mynotice.NoticeNewArticle;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleItem;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;

public class NoticeNewArticleFragment extends CafeBaseFragment implements OnMyNoticeSubFragmentInterface, Refreshable, ScrollTop {
    /**
     * Handed to the view in init, so it has to be set before onCreate runs, which newInstance does
     * on the fresh instance.
     */
    private OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener;
    private NoticeNewArticlePresenter noticeNewArticlePresenter;
    private NoticeNewArticleView noticeNewArticleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_new_article, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Creates the view helper before the layout is inflated; the layout is bound to it later, in
     * onViewCreated through afterSetContentView. The presenter receives this same view object, so
     * presenter results and fragment calls act on one instance.
     */
    public void init(){
        noticeNewArticleView = new NoticeNewArticleView(getContext());
        noticeNewArticleView.setMyNoticeFragmentUpdateListener(myNoticeFragmentUpdateListener);
        // Pull-to-refresh takes the same path as refresh(), a load with isReload true.
        noticeNewArticleView.setOnRefreshListener(this::refresh);
        noticeNewArticleView.setFragment(this);
        // The delete command is built with the host activity, and the presenter gets the only
        // reference to it.
        NoticeNewArticleDeleteCommand command = new NoticeNewArticleDeleteCommand(activity);
        noticeNewArticlePresenter = new NoticeNewArticlePresenterImpl(noticeNewArticleView, RetrofitServiceFactory.getCafeApi(), command);

        // Registered here and unregistered in onDestroy, so a fragment whose view is rebuilt
        // without a new onCreate keeps getting bus events.
        Bus.get().register(this);
    }

    /**
     * Receives adapter touch events from the bus. Both cases ignore events that carry no item or
     * that arrive while the error layout is shown. An item tap opens the article and logs a click
     * whose label is "list_area " followed by the item's click code. An edit tap toggles that
     * item's edit state in the view.
     */
    @Subscribe
    public void onItemClick(NoticeNewArticleAdapter.TouchEventType touchEventType) {
        NoticeNewArticleItem noticeNewArticleItem = touchEventType.getnoticeNewArticleItem();
        switch (touchEventType) {
            case ITEM_CLICK:
                if(noticeNewArticleItem == null || noticeNewArticleView.isErrorLayoutVisible())
                    return;

                moveToArticle(noticeNewArticleItem);
                String clickCode = noticeNewArticleItem.getClickCode();
                TiaraUtil.click(this.getContext(),"TOP|MY_NOTI","NOTI_PAGE","list_area " + clickCode);
                break;
            case EDIT_CLICK:
                if(noticeNewArticleItem == null || noticeNewArticleView.isErrorLayoutVisible())
                    return;

                noticeNewArticleView.changEditButtonStatus(noticeNewArticleItem);
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's request subscriptions when the layout goes away, so late responses
        // do not reach a view whose layout no longer exists.
        noticeNewArticlePresenter.onDestory();
    }

    @Override
    public void onDestroy() {
        Bus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void refresh() {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContnetView();
    }

    private void afterSetContnetView() {
        noticeNewArticleView.afterSetContentView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after onViewCreated has finished the view setup, and it is
        // a full reload.
        this.loadData(true);
    }

    public void sendBroadCastAlarmCount() {
        Intent serviceIntent = new Intent("net.daum.android.cafe.RECEIVE_NEW_NOTIFICATION");
        serviceIntent.putExtra("UPDATE_COUNT_IF_ALARM_VISIBLE", true);
        activity.sendBroadcast(serviceIntent);
    }

    public void loadData(boolean isReload) {
        noticeNewArticlePresenter.loadData(isReload);
    }

    private void setMyNoticeFragmentUpdateListener(OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener) {
        this.myNoticeFragmentUpdateListener = myNoticeFragmentUpdateListener;
    }

    @Override
    public void onClickEdit(boolean buttonState) {
        noticeNewArticleView.onClickEdit(buttonState);
    }

    @Override
    public void onClickSelectAll() {
        noticeNewArticleView.onClickSelectAll();
    }

    @Override
    public void onClickDelete() {
        noticeNewArticleView.onClickDelete();
    }

    public void resetAllData() {
        noticeNewArticlePresenter.resetAllData();
    }

    /**
     * Deletion is asynchronous: the presenter's command reports the removed items back to the view
     * through its callback.
     */
    public void deleteDatas(NoticeNewArticleItem[] noticeNewArticleItems) {
        noticeNewArticlePresenter.removeData(noticeNewArticleItems);
    }

    @Override
    public void closeListEditMode() {
        noticeNewArticleView.closeListEditMode();
    }

    @Override
    public void forceLoading(boolean isOptionMenuTabType, MyNoticeFragment.Tab selectedTabForDarkBlueMenu) {
        if(noticeNewArticleView.getAdapter() == null)
            return;
        if(noticeNewArticleView.getAdapter().getItemCount() == 0 || isOptionMenuTabType) {
            loadData(false);
        }
    }

    @Override
    public void requestRefresh() {
        this.refresh();
    }

    @Override
    public void onSelectTab() {
        // Loads only while the view is not yet loaded, so switching back to the tab later keeps
        // the current list.
        if(!noticeNewArticleView.isLoaded())
            loadData(true);
    }

    @Override
    public boolean isEditButtonEnable() {
        return noticeNewArticleView.isEditButtonEnable();
    }

    /**
     * An item that can build a CafeActivity intent opens it for a result keyed by the item's
     * request code. Otherwise the presenter resets that board's new-article state and asks the
     * view to open the board.
     */
    public void moveToArticle(NoticeNewArticleItem noticeNewArticleItem) {
        Intent cafeActivityIntent = noticeNewArticleItem.getCafeActivityIntent(getActivity());
        if(cafeActivityIntent != null) {
            activity.startActivityForResult(cafeActivityIntent, noticeNewArticleItem.getRequestCode());
        }
        else {
            noticeNewArticlePresenter.resetNewArticleBbs(noticeNewArticleItem.getNoticeNewArticle());
        }
    }

    public void moveToNewArticle(NoticeNewArticle noticeNewArticle) {
        // Opens the board screen for the notice's group code and folder id in a new task.
        Intent intent = CafeActivity.intent(activity)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .startFragment(CafeFragmentType.BOARD)
                .grpCode(noticeNewArticle.getGrpcode())
                .fldId(noticeNewArticle.getFldid())
                .get();
        startActivity(intent);
    }

    @Override
    public void scrollTop() {
        noticeNewArticleView.scrollTop();
    }

    /**
     * The listener is set on the new instance before the system calls onCreate, so init can pass
     * it on to the view.
     */
    public static NoticeNewArticleFragment newInstance(OnMyNoticeFragmentUpdateListener onMyNoticeFragmentUpdateListener, MyNoticeFragment.Tab selectedTab) {
        NoticeNewArticleFragment noticeNewArticleFragment = new NoticeNewArticleFragment();
        noticeNewArticleFragment.setMyNoticeFragmentUpdateListener(onMyNoticeFragmentUpdateListener);
        return noticeNewArticleFragment;
    }



}

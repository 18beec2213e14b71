/*
 * A fragment that lists a cafe group's open chat rooms. Its views are wired to
 * OpenChatJoinHandler, which loads pages and reports back through this class's OpenChatView
 * methods: setList, addItems, removeItem, showError, showErrorDialog and others. The group id and
 * admin flag travel in the arguments bundle from newInstance and are read in onCreateView.
 * onViewCreated runs afterwards and builds the handler with that id, so the order matters. Clicks,
 * refresh, scrolling and long presses go to listener classes that receive this fragment. Opening a
 * room launches an intent parsed from the room URL, with fallbacks if that fails.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.net.URISyntaxException;
import java.util.ArrayList;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.openchat.OpenChatActivity;
import net.daum.android.cafe.activity.cafe.openchat.list.OpenChatListAdapter;
import net.daum.android.cafe.activity.cafe.openchat.list.OrderBy;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;
import net.daum.android.cafe.model.openchat.list.OpenChatRoom;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;

/**
 * 오픈채팅방 목록 Fragment
 */
public class OpenChatListHolder extends CafeBaseFragment implements OpenChatView {

    public static final String TAG;

    public static final String MARKET_DETAILS_ID_COM_KAKAO_TALK = "market://details?id=com.kakao.talk";
    /**
     * The bundle key for the group id; newInstance writes it and onCreateView reads it.
     */
    public static final String GRP_ID = "grpid";
    /**
     * Created with the fragment. addItems and removeItem edit its items list directly, then notify
     * only the affected positions.
     */
    public final OpenChatListAdapter adapter = new OpenChatListAdapter();
    /**
     * Set from the arguments in onCreateView. If the key is absent it stays null and is passed to
     * the handler as null.
     */
    public String groupId;
    public CafeLayout cafeLayout;
    public SwipeRefreshLayout refreshLayout;
    public ErrorLayout errorLayout;
    public RecyclerView recyclerView;
    public TextView articleCountText;
    /**
     * Created in onViewCreated; the callbacks that use it depend on the view having been created.
     */
    public OpenChatJoinHandler viewModel;
    /**
     * Sort labels in a fixed order, newest at index 0 and recommend at index 1, built in
     * onViewCreated.
     */
    public ArrayList orderByList = null;
    public TextView headingsButtonText;
    /**
     * Read when result code 55004 is shown, to fill in the room's required entry grade name.
     */
    public OpenChatRoom openChatRoom;

    public final NavigationMenuClickListener navigationMenuListener = new NavigationMenuClickListener(this, 1);
    /**
     * Stored by setRoleNameForCreate and inserted into the 55008 message; it stays empty until
     * set.
     */
    public String roleName = "";
    /**
     * Stays false when the arguments do not contain the isAdmin key.
     */
    public boolean isAdmin = false;

    static {
        TAG = "jgc";
    }

    /**
     * Puts the group id and admin flag into the fragment arguments, which Android keeps across
     * fragment re-creation; onCreateView reads them back.
     */
    public static OpenChatListHolder newInstance(String groupId, boolean isAdmin) {
        OpenChatListHolder fragment = new OpenChatListHolder();

        Bundle args = new Bundle();
        args.putString(GRP_ID, groupId);
        args.putBoolean("isAdmin", isAdmin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_chat_list, container, false);

        // Each key is read only if present, so a missing value keeps the field's default.
        if(getArguments() != null) {
            if (getArguments().containsKey(GRP_ID)) {
                groupId = getArguments().getString(GRP_ID);
            }

            if (getArguments().containsKey("isAdmin")) {
                isAdmin = getArguments().getBoolean("isAdmin");
            }
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page view is logged only on the first resume; clearing the inherited flag stops
        // later resumes from logging again.
        if (isFirstOnResume()) {
            CafeTiaraLogger.pageView(
                    Section.cafe, Page.openchat_list);

            firstOnResume = false;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The handler needs groupId, which onCreateView already set from the arguments. It is
        // created before any listener or load call that uses it.
        viewModel = new OpenChatJoinHandler(this, CafeApiProvider.getOpenChatRoomApi(), groupId);

        cafeLayout = view.findViewById(R.id.cafe_layout);
        refreshLayout = view.findViewById(R.id.fragment_open_chat_layout_refresh_list);
        errorLayout = view.findViewById(R.id.fragment_open_chat_error_layout);
        recyclerView = view.findViewById(R.id.fragment_open_chat_list);
        articleCountText = view.findViewById(R.id.view_openchat_header_text_article_count);

        errorLayout.setOnButtonClickListener(new ErrorLayoutClickListener(this));
        refreshLayout.setOnRefreshListener(new MultiTypeListenerAdapter(this, 2));
        adapter.setOnLongClickListener(new MultiLongClickListener(this, 5));
        adapter.setOnClickListener(new OpenChatItemClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener receives the same layout manager that is attached to the list here.
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager));
        recyclerView.setAdapter(adapter);

        // orderby구문 초기화
        orderByList = new ArrayList();
        // Labels are added newest first, so index 0 matches the tag given to the heading button
        // below.
        orderByList.add(getResources().getString(OrderBy.newest.getResId()));
        orderByList.add(getResources().getString(OrderBy.recommend.getResId()));

        headingsButtonText = view.findViewById(R.id.view_openchat_header_button_headings);
        // The tag starts at 0, the index of the newest label in orderByList.
        headingsButtonText.setTag(Integer.valueOf(0));
        view.findViewById(R.id.view_openchat_header_button_heading_wrapper).setOnClickListener(new OrderByClickListener(this));
        cafeLayout.setOnClickNavigationBarMenuListener(navigationMenuListener);
        view.findViewById(R.id.fragment_open_chat_create).setOnClickListener(new CreateOpenChatClickListener(this));

        // The first load starts only after all views and listeners are in place, because its
        // callbacks update them.
        viewModel.loadChatList();

        // An alert dialog is shown every time the view is created. Because it is not cancelable,
        // back press and outside taps do not close it; only its buttons do.
        new CafeDialog.Builder(requireContext())
                .setMessage(getString(R.string.openchat_end_alert_message))
                .setPositiveButton(getString(R.string.BoardFragment_notice_on), new OpenChatDialogClickListener(this, 2))
                .setNegativeButton(getString(R.string.ok), new ClickListenerFactory(5))
                .setCancelable(false)
                .show();
    }

    @Override
    public void showError(ErrorLayoutType type) {
        // Stops the refresh spinner so that a failed pull-to-refresh does not keep spinning.
        refreshLayout.setRefreshing(false);
        errorLayout.setVisibility(View.VISIBLE);
        errorLayout.show(type);
    }

    /**
     * Replaces the whole list: it hides the error view, shows the total count, stops refreshing,
     * scrolls to the top and then gives the new data to the adapter.
     */
    @Override
    public void setList(ArrayList openChatRoomList, int count) {
        errorLayout.setVisibility(View.GONE);
        articleCountText.setText(String.valueOf(count));

        refreshLayout.setRefreshing(false);
        recyclerView.scrollToPosition(0);
        adapter.setData(openChatRoomList);
    }

    @Override
    public void addItems(ArrayList openChatRoomList) {
        // Appends to the adapter's own list and notifies only the new range. For example, with 20
        // items and 10 new ones, positions 20 through 29 are inserted.
        ArrayList items = adapter.items;
        int startPos = items.size();
        items.addAll(openChatRoomList);
        adapter.notifyItemRangeInserted(startPos, openChatRoomList.size());
    }

    @Override
    public void removeItem(int position) {
        // Removes the item from the list first, so the removal notice matches the data the adapter
        // holds.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showMoreLoading(boolean isShow) {
        // Sets hasMore, then notifies the position just past the last item, which is where the
        // loading row sits.
        adapter.hasMore = isShow;
        adapter.notifyItemChanged(adapter.items.size());
    }

    @Override
    public void checkRoomFromCreate(String roomUrl, int newRoomId) {
        // After a room is created, its id is marked in the adapter, the sort order is reset to 0
        // and the list reloads from the start.
        adapter.setCreatedRoomLinkId(newRoomId);
        viewModel.setOrderby(0);
        viewModel.loadChatList();
    }

    @Override
    public void setRoleNameForCreate(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Casts the host activity to OpenChatActivity, so any other host throws ClassCastException
     * here.
     */
    @Override
    public void chatDisplaySuccess(OpenChatDisplay openChatDisplay) {
        ((OpenChatActivity) getActivity()).openCreateFragment(openChatDisplay);
    }

    @Override
    public void launchOpenChat(String openChatUrl) {
        // Parses the URL with the intent URI scheme so the link can start an outside app. A
        // malformed URL shows a retry toast. If no activity can handle the intent, a dialog
        // appears whose OK button is wired by type 0. Any other exception is only printed.
        try {
            Intent kakaoIntent = Intent.parseUri(openChatUrl, Intent.URI_INTENT_SCHEME);
            getContext().startActivity(kakaoIntent);
        } catch (URISyntaxException e) {
            ToastUtil.showToast(getContext(), "오픈채팅으로 연결 할 수 없습니다. 잠시후 다시 시도해 주세요.");
        } catch (ActivityNotFoundException e) {
            new CafeDialog.Builder(getContext())
                    .setTitle(R.string.open_chat_list_not_installed_kakaotalk)
                    .setNegativeButton(R.string.cancel, new ClickListenerFactory(2))
                    .setPositiveButton(R.string.ok, new OpenChatDialogClickListener(this, 0))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorDialog(Throwable throwable) {
        // The OK button is attached first, and the title is then chosen from the server result
        // code.
        CafeDialog.Builder builder = new CafeDialog.Builder(getContext())
                .setPositiveButton(R.string.ok, new ClickListenerFactory(4));
        String title;
        // Only NestedCafeException carries a result code. Any other throwable, and any code not
        // listed below, gets the generic internal error text.
        if (throwable instanceof NestedCafeException) {
            switch (((NestedCafeException) throwable).getNestException().getResultCode()) {
                case "55001" :
                    title = getContext().getString(R.string.open_chat_list_need_login);
                    break;
                case "55003" :
                    title = getContext().getString(R.string.open_chat_list_need_kakaotalk_id);
                    CafeTiaraLogger.click(
                            Section.cafe, Page.openchat_list, Layer.notalkid_alert);
                    break;
                case "55004" :
                    // Fills the room's required entry grade name into the message template.
                    title = CafeTextUtils.getTemplateMessage(getContext(), R.string.open_chat_list_can_not_open_grade, openChatRoom.getEnterRoleName()).toString();
                    break;
                case "55005" :
                    title = getContext().getString(R.string.open_chat_list_not_available_excluding_chatroom_grade);
                    break;
                case "55006" :
                    title = "";
                    break;
                case "55008" :
                    // Uses the roleName stored earlier by setRoleNameForCreate.
                    title = getString(R.string.open_chat_create_error_allow_role_name, roleName);
                    break;
                case "55009" :
                    title = getString(R.string.open_chat_create_error_room_limit_over);
                    break;
                case "55020" :
                    title = getContext().getString(R.string.ErrorLayout_description_internal);
                    break;
                case "55027" :
                    title = getString(R.string.open_chat_create_error_mbanned_openchat_penalty);
                    break;
                case "55028" :
                    title = getString(R.string.open_chat_create_error_mbanned_openchat_forbidden_word);
                    break;
                default :
                    title = getContext().getString(R.string.ErrorLayout_description_internal);
            }
        } else {
            title = getContext().getString(R.string.ErrorLayout_description_internal);
        }

        builder.setTitle(title).show();

    }
}

/*
 * Shows the list of chat-blocked users or blocked cafes, chosen by userMode, and lets the user
 * unblock one entry at a time. onViewCreated restores userMode from the arguments and wires the
 * views, and Android runs it before onActivityCreated, which loads page 1 from chatApi. The
 * pull-down refresh and the list's load-more both go through moreListener. Results come back
 * through ChatBlockResultConsumer into showList, which appends rows or shows the mode's empty
 * layout. A click on an unblock button stores the row in blockCafe and opens a confirm dialog.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.setting.adapter.ChatBlockAdapter;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.chat.BlockCafe;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class BlockUserPresenter
extends CafeBaseFragment {
    public static final String TAG = "bg2";
    public ChatBlockAdapter adapter;
    public ErrorLayout errorLayout;
    public CafeLayout layout;
    public MoreListView listView;
    public boolean isLoading;
    /**
     * Whether the server has pages after the last one loaded; the load-more footer asks it.
     */
    public boolean hasMore;
    public LoadingDialog progress;
    public PullDownRefreshWrapper pullDownRefresh;
    public BlockCafe blockCafe;
    /**
     * Runs each request with a success consumer and an error consumer, in that order of arguments.
     */
    public final RetrofitManager retrofitManager =new RetrofitManager();
    /**
     * Reset to 1 on the first load and on every pull-down refresh.
     */
    public int page =1;
    /**
     * True lists blocked users and false lists blocked cafes; it picks the API call, the title,
     * the help text, the dialog title, the adapter mode and the empty layout type.
     */
    public boolean userMode;
    public final ChatApi chatApi =CafeApiProvider.getChatApi();
    public final NavigationButtonClickHandler navigationMenuListener =new NavigationButtonClickHandler(this, 10);
    /**
     * Shared by the list's load-more and the pull-down refresh, so both fetch pages the same way.
     */
    public final BlockListPager moreListener =new BlockListPager(this);
    /**
     * Only a row's unblock button acts: the item is kept in blockCafe and the user confirms the
     * unblock, which BlockUserClickListener sends.
     */
    public final AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        if (view.getId() != R.id.item_chat_block_button_unblock) {
            return;
        }
        // Stored on the fragment because the positive-button listener is given only this fragment,
        // not the clicked row.
        this.blockCafe = this.adapter.getItem(position);
        // The title wording differs between unblocking a user and unblocking a cafe.
        new CafeDialog.Builder(this.getActivity())
                .setTitle(this.userMode ? R.string.ChatBlockSettingFragment_chat_unblock_confirm : R.string.ChatBlockSettingFragment_chat_cafe_unblock_confirm)
                .setPositiveButton(R.string.ChatBlockSettingFragment_chat_unblock, new BlockUserClickListener(this))
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .show();
    };

    /**
     * The flag is set on the field and also in the arguments, so onViewCreated can restore it when
     * the framework recreates the fragment with the no-argument constructor.
     */
    public static BlockUserPresenter newInstance(boolean bl) {
        BlockUserPresenter blockUserPresenter =new BlockUserPresenter();
        blockUserPresenter.userMode =bl;
        Bundle arguments =new Bundle();
        arguments.putBoolean("userMode", bl);
        blockUserPresenter.setArguments(arguments);
        return blockUserPresenter;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.page =1;
        if (this.userMode) {
            // progress was created in onViewCreated, which runs before this method.
            this.progress.show();
            // The user list uses consumers 2 and 3 in the success and error slots, and the cafe
            // list below uses 0 and 1.
            this.retrofitManager.subscribe(this.chatApi.getBlockUserList(1), new ChatBlockResultConsumer(this, 2), new ChatBlockResultConsumer(this, 3));
            return;
        }
        this.progress.show();
        this.retrofitManager.subscribe(this.chatApi.getBlockCafeList(1), new ChatBlockResultConsumer(this, 0), new ChatBlockResultConsumer(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_chat_block_list_setting, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments =this.getArguments();
        if (arguments != null) {
            // The stored value wins, and the field is only the fallback when the key is absent.
            this.userMode =arguments.getBoolean("userMode", this.userMode);
        }
        this.layout =(CafeLayout)view.findViewById(R.id.cafe_layout);
        this.progress =new LoadingDialog(this.getActivity());

        this.pullDownRefresh = (PullDownRefreshWrapper)view.findViewById(R.id.fragment_chat_block_refresh_list);
        // A pull starts the list over from page 1 in the same mode.
        this.pullDownRefresh.setPullDownRefreshListListener(() -> {
            // The adapter is cleared first so that page 1, fetched again, replaces the old rows
            // instead of being appended to them.
            this.adapter.clear();
            this.page = 1;
            this.moreListener.more();
        });
        this.errorLayout = (ErrorLayout)view.findViewById(R.id.fragment_chat_block_error_layout);
        ((TextView)view.findViewById(R.id.fragment_chat_block_text_help)).setText(this.userMode ? R.string.ChatBlockSettingFragment_chat_block_list_user_help : R.string.ChatBlockSettingFragment_chat_block_list_cafe_help);
        // Built after userMode is restored, so the rows render for the right mode.
        this.adapter=new ChatBlockAdapter(this.userMode);
        this.listView=(MoreListView)view.findViewById(R.id.fragment_chat_block_chat_list);
        this.listView.setOnItemClickListener(this.itemClickListener);
        this.listView.setMoreListListener(this.moreListener);
        this.listView.setAdapter(this.adapter);
        this.layout.setNavigationBarTitle(this.userMode ? this.getString(R.string.NavigationBar_string_title_chat_block_member_list_setting) : this.getString(R.string.NavigationBar_string_title_chat_block_cafe_list_setting));
        this.layout.setOnClickNavigationBarMenuListener(this.navigationMenuListener);
    }

    /**
     * The list wrapper is hidden so that only the error or empty layout is visible.
     */
    public final void showErrorLayout(ErrorLayoutType errorLayoutType) {
        this.errorLayout.show(errorLayoutType);
        this.pullDownRefresh.setVisibility(View.GONE);
    }

    /**
     * A non-empty list is appended, so pages build up in the adapter. A null or empty list shows
     * the empty layout for the current mode and hides the list, whatever page was asked for.
     */
    public final void showList(List list) {
        if (list != null && list.size() > 0) {
            this.errorLayout.hide();
            this.pullDownRefresh.setVisibility(View.VISIBLE);
            this.adapter.addAll(list);
            return;
        }
        ErrorLayoutType errorLayoutType = this.userMode ? ErrorLayoutType.EMPTY_CHAT_BLOCK_USER : ErrorLayoutType.EMPTY_CHAT_BLOCK_CAFE;
        this.showErrorLayout(errorLayoutType);
    }
}

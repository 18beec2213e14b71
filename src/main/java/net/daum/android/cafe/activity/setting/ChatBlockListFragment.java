/*
 * Shows a paged list of either blocked chat users or blocked cafes, and lets each entry be
 * unblocked after a confirmation dialog; the isBlockUser argument picks the list once. Views are
 * wired in onViewCreated. onActivityCreated then creates only the list and release commands for
 * the chosen mode and fetches the first page. List callbacks append each page to the adapter and
 * store the next page number, which the footer's more listener uses to fetch again. The row picked
 * for unblocking is held in removeBlockCafeItem from the click until the shared release callback
 * removes it from the adapter.
 */
package net.daum.android.cafe.activity.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.setting.adapter.ChatBlockAdapter;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.chat.BlockCafeListCommand;
import net.daum.android.cafe.command.chat.BlockChatCommand;
import net.daum.android.cafe.command.chat.BlockUserListCommand;
import net.daum.android.cafe.command.chat.BlockUserReleaseCommand;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.BlockCafe;
import net.daum.android.cafe.model.chat.BlockCafeList;
import net.daum.android.cafe.model.chat.BlockUser;
import net.daum.android.cafe.model.chat.BlockUserList;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class ChatBlockListFragment extends CafeBaseFragment {
    public static final String TAG = "ChatBlockListFragment";

    private static final String ARG_IS_BLOCK_USER = "isBlockUser";

    /**
     * Set through newInstance and kept in arguments, so a recreated fragment shows the same list.
     */
    private boolean isBlockUser;
    private ChatBlockAdapter adapter;
    private BlockUserListCommand blockUserListCommand;
    private BlockUserReleaseCommand blockUserReleaseCommand;
    private BlockCafeListCommand blockCafeListCommand;
    /**
     * Built with a true flag and run with a group id and "N" to lift a cafe block; it reports to
     * the same callback as blockUserReleaseCommand.
     */
    private BlockChatCommand blockCafeReleaseCommand;

    private CafeLayout cafeLayout;
    private MoreListView listView;
    private PullDownRefreshWrapper refreshWrapper;
    private CafeProgressDialog progressDialog;
    private ErrorLayout errorLayout;
    private TextView helpText;

    /**
     * Whether the latest page number was below the server's page count; moreListListener reads it
     * to decide whether the footer may load more.
     */
    private boolean hasMore;
    /**
     * Next page to request: one past the page number of the latest OK list response, and 0 until
     * one arrives.
     */
    private int page;

    /**
     * Row awaiting unblock: set on the button click, read when the dialog is confirmed, then
     * removed from the adapter and cleared on a successful release. In user mode it is cast to
     * BlockUser for the target user id.
     */
    private BlockCafe removeBlockCafeItem;

    /**
     * Restores isBlockUser from the arguments, keeping the value already in the field as the
     * default, before any view is set up, since onViewCreated picks texts and adapter mode from
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            isBlockUser = getArguments().getBoolean(ARG_IS_BLOCK_USER, isBlockUser);
        }
        View view = inflater.inflate(R.layout.fragment_chat_block_list_setting, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cafeLayout = (CafeLayout) view.findViewById(R.id.cafe_layout);
        progressDialog = new CafeProgressDialog(getActivity());

        refreshWrapper = (PullDownRefreshWrapper) view.findViewById(R.id.fragment_chat_block_refresh_list);
        // A pull clears the adapter first because the list callbacks only append, so the reloaded
        // first page would otherwise duplicate rows. loadCommand does nothing while a list request
        // is still running.
        refreshWrapper.setPullDownRefreshListListener(new PullDownRefreshListener() {
            @Override public void refresh() {
                adapter.clear();
                loadCommand();
            }
        });

        errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_chat_block_error_layout);
        helpText = (TextView) view.findViewById(R.id.fragment_chat_block_text_help);
        helpText.setText(isBlockUser ? R.string.ChatBlockSettingFragment_chat_block_list_user_help : R.string.ChatBlockSettingFragment_chat_block_list_cafe_help);

        // The adapter mode matches the list type. The adapter must exist before onActivityCreated
        // starts the first load, because the callbacks write to it.
        adapter = new ChatBlockAdapter(isBlockUser);
        listView = (MoreListView) view.findViewById(R.id.fragment_chat_block_chat_list);
        listView.setOnItemClickListener(itemClickListener);
        listView.setMoreListListener(moreListListener);
        listView.setAdapter(adapter);

        initCafeLayout();
    }

    /**
     * Sets the title for the chosen list and routes only the navigation bar's back button to the
     * activity's back handling; other bar buttons do nothing.
     */
    private void initCafeLayout() {
        cafeLayout.setNavigationBarTitle(isBlockUser ? getString(R.string.NavigationBar_string_title_chat_block_member_list_setting) :
                getString(R.string.NavigationBar_string_title_chat_block_cafe_list_setting));
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.navigation_button_back: {
                        getActivity().onBackPressed();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * initCommand must run before loadCommand, which calls isIdle on the command fields and would
     * otherwise dereference null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initCommand();
        loadCommand();
    }

    /**
     * Creates only the list and release commands for the current mode; the other pair stays null,
     * so every caller branches on isBlockUser the same way. The null checks reuse existing
     * commands if onActivityCreated runs again on this instance.
     */
    private void initCommand() {
        if (isBlockUser) {
            if (blockUserListCommand == null) {
                blockUserListCommand = new BlockUserListCommand(getActivity());
                blockUserListCommand.setContext(this).setCallback(blockUserListCallback);
            }

            if (blockUserReleaseCommand == null) {
                blockUserReleaseCommand = new BlockUserReleaseCommand(getActivity());
                blockUserReleaseCommand.setContext(this).setCallback(blockUserReleaseCallback);
            }
        } else {
            if (blockCafeListCommand == null) {
                blockCafeListCommand = new BlockCafeListCommand(getActivity());
                blockCafeListCommand.setContext(this).setCallback(blockCafeListCallback);
            }

            if (blockCafeReleaseCommand == null) {
                blockCafeReleaseCommand = new BlockChatCommand(getActivity(), true);
                // Both release commands share blockUserReleaseCallback, which handles users and
                // cafes alike by removing removeBlockCafeItem.
                blockCafeReleaseCommand.setContext(this).setCallback(blockUserReleaseCallback);
            }
        }
    }

    /**
     * Appends a non-empty page and makes the list visible. A null or empty list instead shows the
     * empty-state layout for the current mode, which hides the list.
     */
    private void renderData(final List list) {
        if (list != null && list.size() > 0) {
            errorLayout.hide();
            refreshWrapper.setVisibility(View.VISIBLE);
            adapter.addAll(list);
        } else {
            showErrorLayout(isBlockUser ? ErrorLayoutType.EMPTY_CHAT_BLOCK_USER : ErrorLayoutType.EMPTY_CHAT_BLOCK_CAFE);
        }
    }

    /**
     * Stores the next page and toggles the footer. With page 1 of 3, page becomes 2 and hasMore is
     * true, so the footer shows. With page 3 of 3, page becomes 4 but hasMore is false, so the
     * footer hides.
     */
    private void checkHasMore(final int _page, final int pageCount) {
        this.page = _page + 1;
        hasMore = _page < pageCount;

        if (hasMore) {
            listView.showFooterView();
        } else {
            listView.hideFooterView();
        }
    }

    /**
     * Requests the first page, with no page argument, only when the command for the current mode
     * is idle, so repeated refreshes do not overlap.
     */
    private void loadCommand() {
        if (isBlockUser) {
            if (blockUserListCommand.isIdle()) {
                blockUserListCommand.execute();
            }
        } else {
            if (blockCafeListCommand.isIdle()) {
                blockCafeListCommand.execute();
            }
        }
    }

    /**
     * The error layout and the list are shown one at a time: showing an error hides the refresh
     * wrapper, and renderData reverses this when data arrives.
     */
    private void showErrorLayout(ErrorLayoutType type) {
        errorLayout.show(type);
        refreshWrapper.setVisibility(View.GONE);
    }

    //####################################################################################
    //
    // Listeners
    //
    //####################################################################################

    private ICallback<BlockUserList> blockUserListCallback = new BasicCallback<BlockUserList>() {
        // The progress dialog spans the whole request. It is shown on start and dismissed in
        // onFinish, which also ends the pull-to-refresh spinner.
        @Override
        public boolean onStart() {
            progressDialog.show();
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            refreshWrapper.endLoading();
            progressDialog.dismiss();

            return super.onFinish();
        }

        @Override
        public boolean onFailed(Exception e) {
            // Maps the exception to an error layout type through its ExceptionCode and replaces
            // the list with that layout.
            ErrorLayoutType errorType = ExceptionCode.getExceptionCode(e).getErrorLayoutType();
            showErrorLayout(errorType);
            return super.onFailed(e);
        }

        @Override
        public boolean onSuccess(BlockUserList result) {
            // A null or not-OK result leaves the rows and paging untouched, but the footer's
            // loading state is still ended below.
            if (result != null && result.isResultOk()) {
                renderData(result.getBlockUserList());
                checkHasMore(result.getPage(), result.getPageCount());
            }
            listView.endLoading();

            return false;
        }
    };

    /**
     * Shared by both release commands. On an OK result it drops the selected row and shows the
     * empty layout once the last row is gone. A failure only opens a dismissable notice dialog and
     * leaves the row in place.
     */
    private ICallback<RequestResult> blockUserReleaseCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(RequestResult result) {
            if (result != null && result.isResultOk()) {
                adapter.remove(removeBlockCafeItem);
                removeBlockCafeItem = null;
                if (adapter.getCount() == 0) {
                    showErrorLayout(isBlockUser ? ErrorLayoutType.EMPTY_CHAT_BLOCK_USER : ErrorLayoutType.EMPTY_CHAT_BLOCK_CAFE);
                }
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            new CafeDialog.Builder(getActivity())
                    .setTitle(R.string.ChatBlockSettingFragment_chat_unblock_fail)
                    .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(true).show();
            return super.onFailed(e);
        }
    };

    /**
     * Same flow as blockUserListCallback, applied to pages of blocked cafes.
     */
    private ICallback<BlockCafeList> blockCafeListCallback = new BasicCallback<BlockCafeList>() {
        @Override
        public boolean onStart() {
            progressDialog.show();

            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            refreshWrapper.endLoading();
            progressDialog.dismiss();

            return super.onFinish();
        }

        @Override
        public boolean onFailed(Exception e) {
            ErrorLayoutType errorType = ExceptionCode.getExceptionCode(e).getErrorLayoutType();
            showErrorLayout(errorType);
            return super.onFailed(e);
        }

        @Override
        public boolean onSuccess(BlockCafeList result) {
            if (result != null && result.isResultOk()) {
                renderData(result.getBlockCafeList());
                checkHasMore(result.getPage(), result.getPageCount());
            }

            listView.endLoading();
            return false;
        }
    };

    /**
     * Drives the list footer. hasMoreList ignores the page it is given and answers from hasMore,
     * and more() requests the stored next page for the current mode.
     */
    private MoreListListener moreListListener = new MoreListListener() {

        @Override
        public boolean hasMoreList(int currentPage) {
            return hasMore;
        }

        @Override
        public void more() {
            if (isBlockUser) {
                blockUserListCommand.execute(page);
            } else {
                blockCafeListCommand.execute(page);
            }
        }

        @Override
        public String getMoreDefaultMessage() {
            return null;
        }
    };

    /**
     * Acts only when the clicked view's id is the unblock button; any other id falls through. The
     * row is taken from the adapter by position and cast to BlockCafe.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (view.getId()) {
                case R.id.item_chat_block_button_unblock: {
                    removeBlockCafeItem = (BlockCafe) adapter.getItem(position);
                    confirmUnblock();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Asks before unblocking. Confirming sends the group id and target user id for users, or the
     * group id with "N" for cafes, and the result arrives in blockUserReleaseCallback. Cancelling
     * leaves removeBlockCafeItem set until the next click overwrites it.
     */
    private void confirmUnblock() {
        new CafeDialog.Builder(getActivity())
                .setTitle(isBlockUser ? R.string.ChatBlockSettingFragment_chat_unblock_confirm
                        : R.string.ChatBlockSettingFragment_chat_cafe_unblock_confirm)
                .setPositiveButton(R.string.ChatBlockSettingFragment_chat_unblock, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isBlockUser) {
                            blockUserReleaseCommand.execute(removeBlockCafeItem.getGrpid(), ((BlockUser) removeBlockCafeItem).getTargetUserid());
                        } else {
                            blockCafeReleaseCommand.execute(removeBlockCafeItem.getGrpid(), "N");
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(true).show();
    }

    /**
     * The field value set here serves only until onCreateView reloads it from the arguments.
     */
    public static ChatBlockListFragment newInstance(boolean isBlockUser) {
        ChatBlockListFragment fragment = new ChatBlockListFragment();
        fragment.isBlockUser = isBlockUser;
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_BLOCK_USER, isBlockUser);
        fragment.setArguments(args);
        return fragment;
    }

}

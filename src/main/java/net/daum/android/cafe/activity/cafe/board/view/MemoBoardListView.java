/*
 * Drives a memo board list. The constructor connects a MemoBoardListAdapter to both the header
 * view and the MoreListView. onUpdateData replaces the rows and refreshes the board flags taken
 * from the fragment, while onUpdateMoreData only appends rows. Item clicks are dispatched on the
 * clicked view's id to fragment actions and click logging. The menu button opens a dialog whose
 * options depend on whether the current member wrote the memo. The chosen option goes to the
 * fragment after the article has been filled in with cafe, board and member data.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.board.BoardFragment;
import net.daum.android.cafe.activity.cafe.board.adapter.MemoBoardListAdapter;
import net.daum.android.cafe.activity.cafe.board.adapter.MemoBoardListAdapter_;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.list.MoreListView;

public class MemoBoardListView implements BoardListView, AdapterView.OnItemClickListener {
    private Context context;
    private BoardFragment fragment;
    private MemoBoardListAdapter adapter;
    /**
     * These tags are kept in a list parallel to the dialog labels, so the index of the tapped
     * label picks the action.
     */
    private final String EDIT = "edit";
    private final String DELETE = "delete";

    /**
     * headerView is cast to MemoBoardHeaderView, so passing any other BoardListView header throws
     * ClassCastException. The adapter is shared by the header and the list.
     */
    public MemoBoardListView(Context context, BoardFragment boardFragment,BoardHeaderView headerView, MoreListView listView) {
        this.context = context;
        this.fragment = boardFragment;
        adapter = MemoBoardListAdapter_.getInstance_(context);
        adapter.initialize(context, MemoBoardItemView_.getBuilder());

        ((MemoBoardHeaderView) headerView).setAdapter(adapter);

        listView.setAdapter(adapter);
        listView.setOnScrollListener(null);

        listView.setOnItemClickListener(this);
    }


    /**
     * Clearing and then adding replaces every row. The flags are read from the fragment on each
     * full update; the member must be non-null, because its user id is read directly.
     */
    @Override
    public void onUpdateData(List<Article> articles) {
        adapter.clear();
        adapter.addAll(articles);

        adapter.setHideNotice(fragment.isNoticeHidden());

        adapter.setBoardAdmin(fragment.isBoardAdmin());

        adapter.setMemberUserId(fragment.getMember().getUserid());
    }

    /**
     * Appends the next page only; the notice, admin and member flags keep the values set by the
     * last onUpdateData.
     */
    @Override
    public void onUpdateMoreData(List<Article> articles) {
        adapter.addAll(articles);
    }

    /**
     * Looks the article up by position, and a null article ignores the click. The clicked view's
     * id chooses the action: profile opens the profile, attach-file or play opens the image
     * viewer, comment and any unlisted id set mode "C" before navigating, and menu opens the
     * option dialog.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Article article = adapter.getItem(position);

        if (article != null) {
            switch (view.getId()) {
                case R.id.item_memo_board_layout_profile_wrap:
                    fragment.startProfileActivity(article);

                    TiaraUtil.click(context, "CAFE|BOARD_MEMO", "BOARD_LIST", "list_area member_profile");

                    break;

                case R.id.item_memo_board_image_attach_file:
                case R.id.item_memo_board_image_play:
                    fragment.startImageViewerActivity(article);

                    break;
                case R.id.item_memo_board_button_comment:
                    // 코멘트로
                    article.setMode("C");
                    fragment.onRequestGoComment(article);

                    TiaraUtil.click(context, "CAFE|BOARD_MEMO", "BOARD_LIST", "list_area comment_view_btn");

                    break;
                case R.id.item_memo_board_button_menu:
                    onRequestOpenMemoArticleMenu(article);
                    break;
                default:
                    article.setMode("C");
                    fragment.onRequestGoArticle(article);

                    TiaraUtil.click(context, "CAFE|BOARD_MEMO", "BOARD_LIST", "list_area content");
                    break;
            }
        }
    }

    /**
     * Builds two parallel lists in the same order. Edit is offered only when the member's user id
     * equals the article's; delete is always offered. For example, the author sees [edit, delete],
     * while anyone else sees [delete], so index 0 maps to DELETE.
     */
    public void onRequestOpenMemoArticleMenu(Article article) {
        List<SpannableStringBuilder> spannableStrings = new ArrayList<SpannableStringBuilder>();
        List<String> selectType = new ArrayList<String>();
        if (fragment.getMember().getUserid().equals(article.getUserid())) {
            spannableStrings.add(new CafeSubTitleBuilder(context).addIcon(R.drawable.board_ico_more_edit).addSpace().addText(context.getResources().getString(R.string.ArticleView_memo_modify)).build());
            selectType.add(EDIT);
        }
        spannableStrings.add(new CafeSubTitleBuilder(context).addIcon(R.drawable.board_ico_more_delete).addSpace().addText(context.getResources().getString(R.string.ArticleView_memo_delete)).build());
        selectType.add(DELETE);
        showDialogSelectOption(spannableStrings, selectType, article);

    }

    /**
     * The cancel button only dismisses the dialog, and the dialog is marked cancelable; neither
     * path runs an action.
     */
    private void showDialogSelectOption(List<SpannableStringBuilder> spannableStrings, final List<String> selectType, final Article article) {
        CafeDialog.Builder builder = new CafeDialog.Builder(context);

        builder.setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.setItems(spannableStrings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int idx) {
                // idx indexes selectType, which is valid because the labels and tags were added
                // pairwise by onRequestOpenMemoArticleMenu.
                String select = selectType.get(idx);
                actionForArticleItems(select, article);
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Does nothing unless the article, fragment, fragment articles and member are all non-null.
     * Otherwise it stamps cafe info, board and member onto the article before delegating, and a
     * select value other than EDIT or DELETE then runs neither action.
     */
    private void actionForArticleItems(String select, Article article) {
        if (article != null && fragment != null && fragment.getArticles() != null && fragment.getMember() != null) {
            article.setCafeInfo(fragment.getArticles().getCafeInfo());
            article.setBoard(fragment.getArticles().getBoard());
            article.setMember(fragment.getMember());
            if (EDIT.equals(select)) {
                fragment.editArticleExecute(article);
            } else if (DELETE.equals(select)) {
                fragment.deleteArticleExecute(article);
            }

        }

    }
}

/*
 * Handles clicks for two dialogs shown by an ArticleListFragment, chosen by the dialogType given
 * at construction. Type 0 routes the picked item to either adding a keyword or adding a hot place
 * for the current board, logging a tiara click first. Every other type starts joining the cafe.
 * Each branch dismisses the dialog when done.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final int dialogType;
    public final ArticleListFragment fragment;

    public FragmentClickListener(ArticleListFragment articleListFragment, int dialogType) {
        this.dialogType = dialogType;
        this.fragment = articleListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.dialogType) {
            case 0:
                // Add-keyword / add-hot-place choice dialog.
                ArticleListFragment this$0 = this.fragment;
                ArticleListFragment.Companion companion = ArticleListFragment.Companion;
                // Item 0 picks keyword; any other which value, including button values, takes the
                // hot place branch.
                if (i == 0) {
                    this$0.getArticleListViewModel().tiaraClick(Page.article_list, Layer.keyword);
                    this$0.getCafeActivityViewModel().onClickAddKeyword(this$0.getArticleListViewModel().getBoardLiveDataValue());
                } else {
                    this$0.getArticleListViewModel().tiaraClick(Page.article_list, Layer.hotplace);
                    this$0.getCafeActivityViewModel().onClickAddHotple(this$0.getArticleListViewModel().getBoardLiveDataValue());
                }
                dialog.dismiss();
                break;
            default:
                // Any dialogType other than 0 ignores which item was clicked and triggers join.
                ArticleListFragment this$02 = this.fragment;
                ArticleListFragment.Companion companion2 = ArticleListFragment.Companion;
                this$02.getCafeActivityViewModel().onClickJoin();
                dialog.dismiss();
                break;
        }
    }
}

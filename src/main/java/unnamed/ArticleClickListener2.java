/*
 * Routes a click on an article list item to the fragment's view models. Each branch records the
 * click with tiaraClick on the article_list page, using a layer for the tapped element. It then
 * asks the cafe activity view model to open comments, a profile, the image viewer, an album
 * article or the article itself. The clicked view's id picks the branch, and some branches first
 * set the article's mode to "C".
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;

public final class ArticleClickListener2 implements OnArticleClickListener {
    /**
     * Supplies both view models, and every click reaches them through this fragment.
     */
    public final ArticleListFragment fragment;

    public ArticleClickListener2(ArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override // unnamed.OnArticleClickListener
    public void onClick(View view, Article article) {
        // Null articles and articles whose data id is 0 are ignored, so nothing is recorded for
        // them.
        if (article == null || article.getDataid() == 0) {
            return;
        }
        Board board = article.getBoard();
        // A null view gives a null id, which fails every id test and ends in the default branch.
        final Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id.item_image_grid_article_comment_count) {
            if (viewId == null || viewId.intValue() != R.id.item_article_commentbutton) {
                if (viewId == null || viewId.intValue() != R.id.item_memo_article_profile) {
                    if (viewId == null || viewId.intValue() != R.id.item_memo_article_text_nickname) {
                        if (viewId == null || viewId.intValue() != R.id.item_memo_article_text_extra_info) {
                            if (viewId == null || viewId.intValue() != R.id.item_memo_article_image) {
                                if (viewId != null && viewId.intValue() == R.id.item_memo_article_button_comment) {
                                    this.fragment.getArticleListViewModel().tiaraClick(Page.article_list, Layer.comment_view_btn_4);
                                    article.setMode("C");
                                    this.fragment.getCafeActivityViewModel().onRequestGoComment(article);
                                    return;
                                } else if (viewId != null && viewId.intValue() == R.id.item_memo_article) {
                                    this.fragment.getArticleListViewModel().tiaraClick(Page.article_list, Layer.content);
                                    article.setMode("C");
                                    this.fragment.getCafeActivityViewModel().onRequestGoArticle(article);
                                    return;
                                } else if (viewId != null && viewId.intValue() == R.id.item_image_grid_article) {
                                    this.fragment.getArticleListViewModel().tiaraClick(Page.article_list, Layer.article_title);
                                    this.fragment.getCafeActivityViewModel().onRequestGoAlbumArticle(board, article);
                                    return;
                                } else {
                                    // This default case is also taken for a null view. On a memo
                                    // board the article gets mode "C" and is logged as content,
                                    // and on any other board it is logged as article_title.
                                    if (board.isMemoBoard()) {
                                        article.setMode("C");
                                        this.fragment.getArticleListViewModel().tiaraClick(Page.article_list, Layer.content);
                                    } else {
                                        this.fragment.getArticleListViewModel().tiaraClick(Page.article_list, Layer.article_title);
                                    }
                                    this.fragment.getCafeActivityViewModel().onRequestGoArticle(article);
                                    return;
                                }
                            }
                            // Reached only for item_memo_article_image: it logs content and opens
                            // the image viewer for the article.
                            this.fragment.getArticleListViewModel().tiaraClick(Page.article_list, Layer.content);
                            this.fragment.getCafeActivityViewModel().startImageViewer(article);
                            return;
                        }
                    }
                    // Reached for the memo profile, nickname and extra-info views: it logs
                    // member_profile and opens the profile for the article.
                    this.fragment.getArticleListViewModel().tiaraClick(Page.article_list, Layer.member_profile);
                    this.fragment.getCafeActivityViewModel().onClickProfile(article);
                    return;
                }
            }
        }
        // Reached for the image-grid comment count and the comment button: it logs
        // comment_view_btn_4 and opens comments without setting mode "C", unlike the memo comment
        // button.
        this.fragment.getArticleListViewModel().tiaraClick(Page.article_list, Layer.comment_view_btn_4);
        this.fragment.getCafeActivityViewModel().onRequestGoComment(article);
    }
}

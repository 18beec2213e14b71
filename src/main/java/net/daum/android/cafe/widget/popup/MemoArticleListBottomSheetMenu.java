/*
 * Shows the options sheet for a memo in a list. newInstance picks the layout, then
 * updateContentView always shows delete and shows edit only when isMine accepts the article. Both
 * items are wired to the listener from setListener, so the article and listener must be set before
 * the base class calls updateContentView.
 */
package net.daum.android.cafe.widget.popup;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;

public class MemoArticleListBottomSheetMenu extends CafeBottomSheetMenu {

    public static final String ASSOCIATE_MEMBER_ROLE_CODE = "22";
    private View.OnClickListener listener;
    private Article article;

    public MemoArticleListBottomSheetMenu setArticle(Article article) {
        this.article = article;
        return this;
    }

    @Override
    protected void init() {
        setContentViewLayoutRes(R.layout.bottom_menu_memo_article_list);
    }

    @Override
    protected void updateContentView() {
        if (isMine(article)) {
            showItem(R.id.popup_menu_article_button_edit);
        }

        showItem(R.id.popup_menu_article_button_delete);
    }

    private void showItem(int id) {
        View menuItem = contentView.findViewById(id);
        if (menuItem == null) {
            return;
        }
        menuItem.setVisibility(View.VISIBLE);
        menuItem.setOnClickListener(listener);
    }

    /**
     * A null article or member gives false. Otherwise the article must report itself as mine, and
     * the member's role code must pass RoleHelper.hasRole with the role-code constant.
     */
    private boolean isMine(Article article) {
        return article != null && article.getMember() != null && article.isMine()
                && RoleHelper.hasRole(ASSOCIATE_MEMBER_ROLE_CODE, article.getMember().getRolecode());
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static MemoArticleListBottomSheetMenu newInstance() {
        MemoArticleListBottomSheetMenu fragment = new MemoArticleListBottomSheetMenu();
        fragment.init();
        return fragment;
    }

}

/*
 * Drives the navigation bar and tab bar of the NewCafeLayout found in a given view for an article
 * screen. Templates and the title are derived from the Article and a board type string. They are
 * either applied at once (setNavigationBarWithSaveState) or only cached (saveTempalteData), and
 * the cache is what showCafeLayout restores after hideCafeLayout. Clicks on either bar go to the
 * UserActionListener as the clicked view's id, and clicks are dropped while no listener is set.
 * The bookmark button's selected state is mirrored in a flag that isBookmarked reports.
 */
package net.daum.android.cafe.activity.articleviewnew.controller;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;

public class CafeLayoutController {
    private NewCafeLayout cafeLayout;
    private NavigationBarTemplate navigationBarTemplate;
    private TabBarTemplate tabbarTemplate;
    private String navigationBarTitle = "";
    private boolean bookmarked = false;
    private UserActionListener userActionListener;

    /**
     * The view must contain R.id.cafe_layout, because initListener dereferences the found layout
     * straight away. The two click-listener fields are assigned by their initializers before this
     * body runs, so they are non-null when registered.
     */
    public CafeLayoutController(View view) {
        bookmarked = false;
        cafeLayout = (NewCafeLayout) view.findViewById(R.id.cafe_layout);
        initListener();
    }

    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(navigationBarClickListener);
        cafeLayout.setOnClickTabBarButtonListener(tabBarClickListener);
    }

    public void setUserActionListener(UserActionListener userActionListener) {
        this.userActionListener = userActionListener;
    }

    /**
     * The article must be non-null, since the title lookup dereferences it before the
     * delete-button check runs. Template and title are also cached here, so a later showCafeLayout
     * restores them.
     */
    public void setNavigationBarWithSaveState(Article article, String boardType) {
        NavigationBarTemplate template = getNavigationBarTemplate(boardType);
        String title = getNavigationBarTitle(article, boardType);

        setNavigationBarWithSaveState(template, title);
        initQNANavigationBar(article, boardType);
    }

    private void setNavigationBarWithSaveState(NavigationBarTemplate template, String title) {
        this.navigationBarTemplate = template;
        this.navigationBarTitle = title;

        setNavigationBarTemplate(navigationBarTemplate);
        setNavigationBarTitle(navigationBarTitle);
    }

    private String getNavigationBarTitle(Article article, String boardType) {
        // For "U_REPLY" the title is one of two fixed strings, chosen by isAdoption. For any other
        // type, memo articles show their board name and all other articles show their view title.
        return "U_REPLY".equals(boardType) ? (article.isAdoption() ? "채택 답변" : "답변") : (article.isMemo() ? article.getBoardName() : article.getViewTitle());
    }

    private void initQNANavigationBar(Article article, String boardType) {
        if (article != null && "U_REPLY".equals(boardType)) {
            View deleteBtn = cafeLayout.getNavigationBarMenu(R.id.navigation_button_remove);
            if (deleteBtn != null) {
                // Only the article's author or an admin sees the delete button on a reply.
                if (article.isMine() || article.isAdmin()){
                    deleteBtn.setVisibility(View.VISIBLE);
                }
                else {
                    deleteBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setNavigationBarTemplate(NavigationBarTemplate template) {
        cafeLayout.setNavigationBar(template);
    }

    public void setNavigationBarTitle(String title) {
        cafeLayout.setNavigationBarTitle(title);
    }

    /**
     * Only fills the cache and leaves the layout untouched. showCafeLayout applies these values
     * later. getTabBarTemplate dereferences the article, so it must be non-null.
     */
    public void saveTempalteData(Context context, Article article, String boardType) {
        navigationBarTemplate = getNavigationBarTemplate(boardType);
        navigationBarTitle = getNavigationBarTitle(article, boardType);
        tabbarTemplate = getTabBarTemplate(context, article);
    }

    public void setTabBarTemplate(Context context, Article article) {
        TabBarTemplate template = getTabBarTemplate(context, article);
        cafeLayout.setTabBar(template);
        // Memo articles get no bookmark button. INVISIBLE keeps the button's space in the bar,
        // whereas GONE would not.
        if (article != null && article.isMemo()) {
            View bookmarkBtn = cafeLayout.getNavigationBarMenu(R.id.navigation_button_bookmark);
            if (bookmarkBtn != null) {
                bookmarkBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void hideBookmarkBtn() {
        View view = cafeLayout.getNavigationBarMenu(R.id.navigation_button_bookmark);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void setTabbarCommentCount(int commentCount) {
        TextView cmtCntView = (TextView) cafeLayout.getTabBarMenu(R.id.tab_bar_article_text_comment_count);
        if (cmtCntView != null) {
            cmtCntView.setText(Integer.toString(commentCount));
        }
    }

    private NavigationBarTemplate getNavigationBarTemplate(String boardType) {
        // Both branches give ARTICLE, so every board type gets the same navigation bar.
        return ("U_REPLY".equals(boardType)) ? NavigationBarTemplate.ARTICLE : NavigationBarTemplate.ARTICLE;
    }

    private TabBarTemplate getTabBarTemplate(Context context, Article article) {
        TabBarTemplate result;
        // QnA boards get ARTICLE whether or not getParid() is positive. Other boards get
        // ARTICLE_SHARE only when SNS sharing is allowed.
        if (BoardTypeUtils.isQna(article.getBoard().getBoardType())) {
            if (article.getParid() > 0) {
                result = TabBarTemplate.ARTICLE;
            } else {
                result = TabBarTemplate.ARTICLE;
                // The current tab bars have no QnA reply button (QNA_ARTICLE, QNA_ADD_REPLY are gone), so QnA
                // articles and replies take the article bar.
            }
        } else {
            if (article.isAllowSnsShare()) {
                result = TabBarTemplate.ARTICLE_SHARE;
            } else {
                result = TabBarTemplate.ARTICLE;
            }
        }
        return result;
    }

    public String getReplyTabBarText(Context context, Article article) {
        // Checked in order. A "know" article gets the know label. Otherwise a positive reply count
        // fills the count template, so a count of 3 passes "3". Otherwise the plain reply label is
        // used.
        return article.isKnow() ? context.getString(R.string.TabBar_button_know) :
                (article.getReplycount() > 0 ? CafeStringUtil.getTemplateMessage(context, R.string.TabBar_button_reply_count,
                        new String[]{String.valueOf(article.getReplycount())}).toString() : context.getString(R.string.TabBar_button_reply));
    }

    public void displayTabbar(boolean display) {
        if(display) {
            cafeLayout.showTabBar();
        } else {
            cafeLayout.hideTabBar();
        }
    }

    /**
     * The flag changes only when the bookmark button exists, so isBookmarked keeps its old value
     * on a bar without that button.
     */
    public void setBookmarkArticleStatus(boolean isActivated) {
        View view = cafeLayout.getNavigationBarMenu(R.id.navigation_button_bookmark);
        if (view != null) {
            bookmarked = isActivated;
            view.setSelected(isActivated);
        }
    }


    public void hideCafeLayout() {
        cafeLayout.hideNavigationBar();
        cafeLayout.hideTabBar();
    }

    /**
     * While the comment writer is showing, only the navigation bar returns with whatever template
     * it has, and the tab bar stays hidden. Otherwise both bars are rebuilt from the cached data.
     */
    public void showCafeLayout(boolean isShowingCommentWriter) {
        if (isShowingCommentWriter) {
            cafeLayout.showNavigationBar();
        } else {
            showNavigationBar();
            showTabbar();
        }
    }

    private void showNavigationBar() {
        // The cached template is reapplied only when it differs from the one on screen; otherwise
        // the existing bar is just shown. The cached title is set in both cases.
        if(navigationBarTemplate != null && navigationBarTemplate != cafeLayout.getCurrentNavigationBarTemplate()) {
            cafeLayout.setNavigationBar(navigationBarTemplate);
        } else {
            cafeLayout.showNavigationBar();
        }
        cafeLayout.setNavigationBarTitle(navigationBarTitle);
    }

    private void showTabbar() {
        // The tab bar is rebuilt from the cache only when the layout currently holds NONE. Any
        // other current bar is simply shown.
        if(cafeLayout.getCurrentTabBarTemplate() == TabBarTemplate.NONE && tabbarTemplate != null) {
            cafeLayout.setTabBar(tabbarTemplate);
        } else {
            cafeLayout.showTabBar();
        }
    }

    private View.OnClickListener navigationBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (userActionListener != null){
                userActionListener.navigationBarClick(view.getId());
            }
        }
    };


    private View.OnClickListener tabBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (userActionListener != null){
                userActionListener.tabBarClick(view.getId());
            }
        }
    };
}

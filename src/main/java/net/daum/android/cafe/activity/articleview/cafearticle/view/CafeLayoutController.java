/*
 * Drives the shared navigation bar and tab bar of the article screen through CafeLayout. Board
 * type and article data decide which templates and title to show. A copy of the last non-comment
 * navigation bar and the tab bar template is kept so the bars can be restored after the
 * comment-write bar replaced them or after the layout was hidden. Clicks on either bar go through
 * this controller, which closes the comment form first when it is open, then hands the click to
 * the listener.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.view;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;

public class CafeLayoutController {
    /**
     * Callbacks for bar clicks, plus hideWriteCommentForm, which is called when a bar is tapped
     * while the comment-write bar is showing.
     */
    public interface CafeLayoutcontrollerListener {
        public void navigationBarClick(View view);
        public void hideWriteCommentForm();
        public void tabBarClick(View view);
    }

    /**
     * Saved navigation bar state, restored by restoreNavigationBar and showNavigationBar; it stays
     * null until something is saved.
     */
    private NavigationBarTemplate navigationBarTemplate;
    /**
     * Saved tab bar template, set only by saveTempalteData and used by showTabbar when the current
     * tab bar is NONE.
     */
    private TabBarTemplate tabbarTemplate;
    private CafeLayout cafeLayout;
    private CafeLayoutcontrollerListener cafeLayoutcontrollerListener;
    private String navigationBarTitle = "";

    public CafeLayoutController(View rootView, CafeLayoutcontrollerListener listener) {
        cafeLayout = (CafeLayout) rootView.findViewById(R.id.cafe_layout);
        this.cafeLayoutcontrollerListener = listener;
        initListener();
    }

    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(navigationBarClickListener);
        cafeLayout.setOnClickTabBarButtonListener(tabBarClickListener);
    }

    /**
     * Picks the template and title from board type and article, then applies them through the
     * overload below.
     */
    public void setNavigationBarWithSaveState(Article article, String boardType) {
        NavigationBarTemplate navigationBarTemplate = getNavigationBarTemplate(boardType);
        String navigationBarTitle = getNavigationBarTitle(article, boardType);
        setNavigationBarWithSaveState(navigationBarTemplate, navigationBarTitle);
    }

    public void setNavigationBarWithSaveState(NavigationBarTemplate navigationBarTemplate, String navigationBarTitle) {
        // COMMENT_WRITE is applied but not saved, so a later restore goes back to the last article
        // bar instead of the comment form.
        if(isNotCommentWrite(navigationBarTemplate)) {
            this.navigationBarTemplate = navigationBarTemplate;
            this.navigationBarTitle = navigationBarTitle;
        }
        setNavigationBarTemplate(navigationBarTemplate);
        setNavigationBarTitle(navigationBarTitle);
    }

    /**
     * U_REPLY boards get one of two fixed reply labels, depending on whether the reply was
     * adopted; other boards show the board name for memo articles and the article's view title
     * otherwise.
     */
    private String getNavigationBarTitle(Article article, String boardType) {
        String title;
        if("U_REPLY".equals(boardType)) {
            if(article.isAdoption())
                title = "채택 답변";
            else
                title = "답변";
        } else {
            if(article.isMemo())
                title = article.getBoardName();
            else
                title = article.getViewTitle();
        }
        return title;
    }

    private boolean isNotCommentWrite(NavigationBarTemplate navigationBarTemplate) {
        return navigationBarTemplate != NavigationBarTemplate.COMMENT_WRITE;
    }

    public void setNavigationBarTemplate(NavigationBarTemplate template) {
        cafeLayout.setNavigationBar(template);
    }

    public void setNavigationBarTitle(String titile) {
        cafeLayout.setNavigationBarTitle(titile);
    }

    /**
     * Fills the saved state without touching the layout; call it before restoreNavigationBar or
     * showCafeLayout so they have something to reapply.
     */
    public void saveTempalteData(Context context, Article article, String boardType) {
        navigationBarTemplate = getNavigationBarTemplate(boardType);
        navigationBarTitle = getNavigationBarTitle(article, boardType);
        tabbarTemplate = getTabBarTemplate(context, article);
    }

    public void restoreNavigationBar(){
        cafeLayout.setNavigationBar(navigationBarTemplate);
        cafeLayout.setNavigationBarTitle(navigationBarTitle);
    }

    public void setTabBarTemplate(Context context, Article article) {
        TabBarTemplate template = getTabBarTemplate(context, article);
        cafeLayout.setTabBar(template);
    }

    private NavigationBarTemplate getNavigationBarTemplate(String boardType) {
        // Both branches give ARTICLE, so every board type gets the article navigation bar.
        return "U_REPLY".equals(boardType) ? NavigationBarTemplate.ARTICLE : NavigationBarTemplate.ARTICLE;
    }

    private TabBarTemplate getTabBarTemplate(Context context, Article article) {
        TabBarTemplate template;
        // QnA boards always get the plain article bar; other boards get the share variant only
        // when the article allows SNS sharing.
        if (BoardTypeUtils.isQna(article.getBoard().getBoardType())) {
            if(article.getParid() > 0) {
                template = TabBarTemplate.ARTICLE;
            } else {
                template = TabBarTemplate.ARTICLE;
                // The current tab bars have no QnA reply button (QNA_ARTICLE, QNA_ADD_REPLY are gone), so QnA
                // articles and replies take the article bar.
            }
        } else {
            if (article.isAllowSnsShare()) {
                template = TabBarTemplate.ARTICLE_SHARE;
            } else {
                template = TabBarTemplate.ARTICLE;
            }
        }
        return template;
    }

    /**
     * The know flag wins over the reply count; with 3 replies the count template is filled with
     * "3", and with none the plain reply label is used.
     */
    public String getReplyTabBarText(Context context, Article article) {
        String btnText;
        if(article.isKnow()){
            btnText = context.getString(R.string.TabBar_button_know);
        } else if(article.getReplycount() > 0){
            btnText = CafeStringUtil.getTemplateMessage(
                    context,
                    R.string.TabBar_button_reply_count,
                    new String[]{String.valueOf(article.getReplycount())}).toString();
        } else {
            btnText = context.getString(R.string.TabBar_button_reply);
        }
        return btnText;
    }

    public void displayTabbar(boolean display) {
        if(display) {
            cafeLayout.showTabBar();
        } else {
            cafeLayout.hideTabBar();
        }
    }

    public void setBookmarkArticleStatus(boolean isBookmarked) {
        // The lookup gives null when the current tab bar has no bookmark button, and then the
        // selection state is left as it is.
        View bookmarkButton = cafeLayout.getTabBarMenu(R.id.tab_bar_article_button_bookmark);
        if(bookmarkButton != null) {
            bookmarkButton.setSelected(isBookmarked);
        }
    }

    /**
     * The bookmark state is read from the button's selected flag; false when the button is absent.
     */
    public boolean isBookmarked() {
        View bookmarkButton = cafeLayout.getTabBarMenu(R.id.tab_bar_article_button_bookmark);
        if(bookmarkButton != null) {
            return bookmarkButton.isSelected();
        }
        return false;
    }

    public boolean isShowingCommentWriteView() {
        return cafeLayout.getCurrentNavigationBarTemplate() == NavigationBarTemplate.COMMENT_WRITE;
    }

    public void hideCafeLayout() {
        cafeLayout.hideNavigationBar();
        cafeLayout.hideTabBar();
    }

    public void showCafeLayout() {
        // While the comment form is open, only the navigation bar comes back, and the tab bar
        // stays hidden.
        if(isShowingCommentWriteView()){
            cafeLayout.showNavigationBar();
        } else {
            showNavigationBar();
            showTabbar();
        }
    }

    private void showNavigationBar(){
        // The saved template is reapplied only when it differs from the current one; otherwise the
        // existing bar is just shown. The saved title is set in both cases.
        if(navigationBarTemplate != null && navigationBarTemplate != cafeLayout.getCurrentNavigationBarTemplate()){
            cafeLayout.setNavigationBar(navigationBarTemplate);
        } else {
            cafeLayout.showNavigationBar();
        }
        cafeLayout.setNavigationBarTitle(navigationBarTitle);
    }

    private void showTabbar(){
        // The saved tab bar is installed only when none is set; an existing tab bar is just made
        // visible.
        if(cafeLayout.getCurrentTabBarTemplate() == TabBarTemplate.NONE && tabbarTemplate != null){
            cafeLayout.setTabBar(tabbarTemplate);
        } else {
            cafeLayout.showTabBar();
        }
    }

    private View.OnClickListener navigationBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(isShowingCommentWriteView()) {
                cafeLayoutcontrollerListener.hideWriteCommentForm();
            } else {
                cafeLayoutcontrollerListener.navigationBarClick(view);
            }
        }
    };

    private View.OnClickListener tabBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Unlike the navigation bar, a tab bar click closes the comment form and is still
            // forwarded.
            if(isShowingCommentWriteView()) {
                cafeLayoutcontrollerListener.hideWriteCommentForm();

            }
            cafeLayoutcontrollerListener.tabBarClick(view);
        }
    };
}

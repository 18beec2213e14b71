/*
 * Relays article page events from views to whoever handles them, so neither side references the
 * other. Each event kind has one listener slot, filled by its setter, and the matching on...
 * method forwards its arguments unchanged to that slot. Page selection, page navigation and
 * comment calls are dropped silently while their slot is empty. Navigation bar, tab bar and
 * navigation change calls go straight to their listener, so their setter must be called first.
 * clearAll empties every slot.
 */
package net.daum.android.cafe.activity.article.mediator;

import android.view.View;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.article.listener.OnArticlePageSelectListener;
import net.daum.android.cafe.activity.article.listener.OnClickPageNaviListener;
import net.daum.android.cafe.activity.article.listener.OnItemClickCommentsListener;
import net.daum.android.cafe.activity.article.listener.OnNavigationBarEventListener;
import net.daum.android.cafe.activity.article.listener.OnTabBarEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;

@EBean
public class ArticlePageMediator {
    /**
     * Each slot starts null, is set only by its own setter and is reset by clearAll.
     */
    private OnNavigationBarEventListener onNavigationBarEventListener;
    private OnTabBarEventListener onTabBarEventlistener;
    private OnArticlePageSelectListener onArticlePageSelectListener;
    private OnClickPageNaviListener onClickPageNaviListener;
    private OnItemClickCommentsListener onItemClickCommentsListener;
    private OnRequestChangeNavigationListener onRequestChangeNavigationListener;

    public void setOnNavigationBarEventListener(
            OnNavigationBarEventListener onNavigationBarEventListener) {
        this.onNavigationBarEventListener = onNavigationBarEventListener;
    }

    /**
     * No null check here: calling this before setOnNavigationBarEventListener, or after clearAll,
     * throws NullPointerException; the hide call below behaves the same.
     */
    public void onRequestShowNavigationBar() {
        onNavigationBarEventListener.onRequestShowNavigationBar();
    }

    public void onRequestHideNavigationBar() {
        onNavigationBarEventListener.onRequestHideNavigationBar();
    }


    public void setOnTabBarEventListener(OnTabBarEventListener onTabBarEventListener) {
        this.onTabBarEventlistener = onTabBarEventListener;
    }
    
    /**
     * Forwards a menu click as a tab bar click, passing the tapped view and the article through.
     */
    public void onArticleMenuClick(View view, Article article) {
        onTabBarEventlistener.onTabBarClick(view, article);
    }

    /**
     * Like the navigation bar forwarders, the tab bar ones need setOnTabBarEventListener to have
     * been called.
     */
    public void onRequestHideTabBar() {
        onTabBarEventlistener.onRequestHideTabBar();
    }
    public void onRequestShowTabBar() {
        onTabBarEventlistener.onRequestShowTabBar();
    }

    public void setOnArticlePageSelectListener(OnArticlePageSelectListener onArticlePageSelectListener) {
        this.onArticlePageSelectListener = onArticlePageSelectListener;
    }
    
    /**
     * Ignored while no page select listener is set, so selections made before wiring are lost
     * rather than failing.
     */
    public void onPageSelected(int poisition, Article article) {
        if (onArticlePageSelectListener != null) {
            onArticlePageSelectListener.onPageSelected(poisition,article);
        }
    }
    
    public void setOnClickPageNaviListener(OnClickPageNaviListener onClickPageNaviListener) {
        this.onClickPageNaviListener = onClickPageNaviListener;
    }

    public void onClickPageNavi(int position) {
        if (onClickPageNaviListener != null) {
            onClickPageNaviListener.onClickPageNavi(position);
        }
    }

    public void setOnItemClickCommentsListener(OnItemClickCommentsListener onItemClickCommentsListener) {
        this.onItemClickCommentsListener = onItemClickCommentsListener;
    }

    /**
     * This and every comment forwarder below check the same comment listener slot and do nothing
     * while it is empty.
     */
    public void onItemClickCommentProfile(String imageUrl, int userId) {
        if (onItemClickCommentsListener != null) {
            onItemClickCommentsListener.onClickCommentProfile(imageUrl,userId);
        }
    }

    public void onItemClickCommentImage(String originalImageUrl, int originalImageWidth) {
        if (onItemClickCommentsListener != null) {
            onItemClickCommentsListener.onClickCommentImage(originalImageUrl,originalImageWidth);
        }
    }

    public void onItemClickComment(String guestKey, int websiteId) {
        if (onItemClickCommentsListener != null) {
            onItemClickCommentsListener.onClickCommentItem(guestKey,websiteId);
        }
    }

    public void onRefreshClick() {
        if (onItemClickCommentsListener != null) {
            onItemClickCommentsListener.onClickRefreshComments();
        }
    }

    public void onClickNewCommentAlarm() {
        if (onItemClickCommentsListener != null) {
            onItemClickCommentsListener.onClickNewCommentAlarm();
        }
    }

    public void onClickGoMoreCommentsView() {
		if(onItemClickCommentsListener != null){
			onItemClickCommentsListener.onClickGoMoreCommentsView();
		}
    }

    public void setOnRequestChangeNavigationListener(
            OnRequestChangeNavigationListener onRequestChangeNavigationListener) {
        this.onRequestChangeNavigationListener = onRequestChangeNavigationListener;
    }

    /**
     * Needs setOnRequestChangeNavigationListener first; the template and title reach the listener
     * unchanged.
     */
    public void onRequestChangeNavigation(NavigationBarTemplate template,String title) {
        this.onRequestChangeNavigationListener.onRequestChangeNavigation(template,title);
    }

    public void onRequestRestoreNavigation() {
        this.onRequestChangeNavigationListener.onRequestRestoreNavigation();
    }

    /**
     * Releases every listener reference; afterwards the checked forwarders do nothing and the
     * unchecked ones need their listener set again.
     */
    public void clearAll(){
        onArticlePageSelectListener = null;
        onClickPageNaviListener = null;
        onNavigationBarEventListener = null;
        onTabBarEventlistener = null;
        onItemClickCommentsListener = null;
        onRequestChangeNavigationListener = null;
    }
}

/*
 * Drives the navigation bar and tab bar of the NewCafeLayout inside an article view. It picks the
 * bar templates and title from the article and sell mode, and forwards bar clicks to one optional
 * listener. It also keeps the last chosen navigation template, title and tab bar template in
 * fields, so showCafeLayout can rebuild or simply reveal the bars after hideCafeLayout.
 * saveTempalteData fills those fields without touching the layout, while
 * setNavigationBarWithSaveState fills the navigation fields and applies them at once. Bookmark
 * state is kept locally and mirrored onto the bookmark menu's selected state.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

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

    // Sell mode value used for QnA reply articles
    private static final String QNA_REPLY_ARTICLE = "U_REPLY";

    /**
     * Looked up by id in the constructor, and most methods dereference it, so the content layout
     * must contain R.id.cafe_layout.
     */
    private NewCafeLayout cafeLayout;
    /**
     * Last saved title, reapplied by showNavigationBar. It starts empty, so a show before any save
     * sets an empty title.
     */
    private String navigationBarTitle = "";
    /**
     * Null until a save call. While null, showNavigationBar only reveals whatever bar the layout
     * already holds.
     */
    private NavigationBarTemplate navigationBarTemplate;
    /**
     * Null until saveTempalteData runs. While null, showTabbar only reveals the layout's current
     * tab bar.
     */
    private TabBarTemplate tabbarTemplate;
	/**
	 * Changed only by setBookmarkArticleStatus, and only when the bookmark menu exists.
	 */
	private boolean bookmarked = false;
    
    @Deprecated
	private CafeLayoutClickEventListener clickEventListener;
    
    public CafeLayoutController(View contentLayout) {
    	bookmarked = false;
    	cafeLayout = (NewCafeLayout)contentLayout.findViewById(R.id.cafe_layout);
    	// The anonymous listener fields are initialized before this constructor body runs, so they
    	// are non-null here. They read clickEventListener at click time, so a listener set later
    	// still takes effect.
    	initListener();
	}
    
    private void initListener() {
		cafeLayout.setOnClickNavigationBarButtonListener(navigationBarClickListener);
    	cafeLayout.setOnClickTabBarButtonListener(tabBarClickListener);
	}

	@Deprecated
    public interface CafeLayoutClickEventListener {
		void navigationBarClick(View view);
        void tabBarClick(View view) ;
    }
    
    private View.OnClickListener navigationBarClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Clicks are dropped until setClickEventListener supplies a listener.
			if(clickEventListener == null) return;
			clickEventListener.navigationBarClick(v);
		}
    };
    
    @Deprecated
    public void setClickEventListener(CafeLayoutClickEventListener clickEventListener) {
		this.clickEventListener = clickEventListener;
	}

	private View.OnClickListener tabBarClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) { 
			if(clickEventListener == null) return;
			clickEventListener.tabBarClick(v);
		}
    };
    
 
    /**
     * Applies and records the template and title, then adjusts the remove and bookmark menus of
     * the bar just applied. article must be non-null because the title is read from it.
     */
    public void setNavigationBarWithSaveState(Article article, String sellMode) {
		NavigationBarTemplate currentNavigationBarTemplate = getNavigationBarTemplate(sellMode);
		String title = getNavigationBarTitle(article, sellMode);
		
		// The two fixed Korean titles are swapped for their string resources; any other title
		// passes through unchanged.
		if("최신글".equals(title))
			title = cafeLayout.getContext().getResources().getString(R.string.NavigationBar_string_title_recent_article);
		else if("인기글".equals(title))
			title = cafeLayout.getContext().getResources().getString(R.string.NavigationBar_string_title_favor_article);
			
		setNavigationBarWithSaveState(currentNavigationBarTemplate, title);
		
		initQNANavigationBar(article, sellMode);	
		setBookmarkVisibility(article);
	}

    /**
     * Memo articles hide the bookmark menu with INVISIBLE, which keeps its space. Null or non-memo
     * articles show it, and nothing happens if the bar has no bookmark menu.
     */
    private void setBookmarkVisibility(Article article) {
        View bookmarkMenu = cafeLayout.getNavigationBarMenu(R.id.navigation_button_bookmark);
        if(bookmarkMenu != null) {
            if(article != null && article.isMemo()) {
                bookmarkMenu.setVisibility(View.INVISIBLE);
            } else {
                bookmarkMenu.setVisibility(View.VISIBLE);
            }
        }
    }

	private void setNavigationBarWithSaveState(NavigationBarTemplate currentNavigationBarTemplate, String title) {
		navigationBarTemplate = currentNavigationBarTemplate;
		navigationBarTitle = title;

		setNavigationBarTemplate(navigationBarTemplate);
		setNavigationBarTitle(navigationBarTitle);
	}
	
	/**
	 * In the QnA reply sell mode the title is a fixed reply label, with a separate label for
	 * adopted replies. Otherwise a memo article shows its board name and any other article its
	 * view title; for example, a null sellMode and a memo on board X yield X.
	 */
	private String getNavigationBarTitle(Article article, String sellMode) {
		if(QNA_REPLY_ARTICLE.equals(sellMode)) {
			if(article.isAdoption()) return "채택 답변";
			return "답변";
		} else {
            return article.isMemo() ? article.getBoardName() : article.getViewTitle();
        }
	}
	
	/**
	 * Acts only in the QnA reply mode: the remove menu is shown for the author or an admin and is
	 * GONE for anyone else. Other modes leave its visibility as the template set it.
	 */
	private void initQNANavigationBar(Article article, String sellMode) {
		if(article == null) return;
		if(QNA_REPLY_ARTICLE.equals(sellMode)) {
			View removeMenu = cafeLayout.getNavigationBarMenu(R.id.navigation_button_remove);
			if(removeMenu != null) {
				if(article.isMine() || article.isAdmin())
					removeMenu.setVisibility(View.VISIBLE);
				else
					removeMenu.setVisibility(View.GONE);
			}
		}
	}
	
    public void setNavigationBarTemplate(NavigationBarTemplate navigationBarTemplate) {
         cafeLayout.setNavigationBar(navigationBarTemplate);
    }

    public void setNavigationBarTitle(String title) {
    	cafeLayout.setNavigationBarTitle(title);
    }

    public void hideNavigationBarWhenEmptyTitle() {
    	cafeLayout.hideNavigationBarWhenEmptyTitle();
	}
    
    /**
     * Only records state for a later showCafeLayout and applies nothing to the layout. article and
     * its board must be non-null, because the title and the tab bar template read them.
     */
    public void saveTempalteData(Context context, Article article, String sellMode) {
    	navigationBarTemplate = getNavigationBarTemplate(sellMode);
        navigationBarTitle = getNavigationBarTitle(article, sellMode);
		tabbarTemplate = getTabBarTemplate(context, article);
    }
    
    public void setTabbarButtonEnabled(int index, boolean enabled) {
    	cafeLayout.setTabbarButtonEnabled(index, enabled);
    }

    public void setTabBarTemplate(Context context, Article article) {
    	cafeLayout.setTabBar(getTabBarTemplate(context, article));
    }
    
    public void enableBookmarkBtn(boolean enabled) {
        View bookmarkMenu = cafeLayout.getNavigationBarMenu(R.id.navigation_button_bookmark);
        if(bookmarkMenu != null) {
        	bookmarkMenu.setEnabled(enabled);
        }
    }
    
    public boolean isBookmarked() {
		return bookmarked;
	}
   
   
    /**
     * Writes the count as plain decimal text, so 12 becomes "12". Does nothing if the tab bar
     * lacks the count view.
     */
    public void setTabbarCommentCount(int commentCount) {
    	TextView commentCountView = (TextView)cafeLayout.getTabBarMenu(R.id.tab_bar_article_text_comment_count);
    	if(commentCountView != null) commentCountView.setText(Integer.toString(commentCount));
    }
          
	/**
	 * Every sell mode, the QnA reply mode included, yields ARTICLE.
	 */
	private NavigationBarTemplate getNavigationBarTemplate(String sellMode) {
		if(QNA_REPLY_ARTICLE.equals(sellMode)) return NavigationBarTemplate.ARTICLE;
		return NavigationBarTemplate.ARTICLE;
	}
	
	/**
	 * QnA articles and their replies take the plain article bar; other articles get the share bar
	 * when SNS sharing is allowed.
	 */
	private TabBarTemplate getTabBarTemplate(Context context, Article article) {
		if (BoardTypeUtils.isQna(article.getBoard().getBoardType())) {
			// Replies (parent id above zero) and top-level QnA articles both get ARTICLE, so the
			// SNS share flag is never read for QnA boards.
			if(article.getParid() > 0) return TabBarTemplate.ARTICLE;
			TabBarTemplate tabBarTemplate = TabBarTemplate.ARTICLE;
			// The current tab bars have no QnA reply button (QNA_ARTICLE, QNA_ADD_REPLY are gone), so QnA
			// articles and replies take the article bar.
			return tabBarTemplate;
		}
		// For a non-QnA article, allowSnsShare true gives ARTICLE_SHARE and false gives ARTICLE.
		if (article.isAllowSnsShare())
			return TabBarTemplate.ARTICLE_SHARE;
		return TabBarTemplate.ARTICLE;
	}

	/**
	 * Picks the reply label in priority order. The know label wins over any count; next, a count
	 * above zero fills the count template (3 gives a label built with "3"); otherwise the plain
	 * reply label is used.
	 */
	public String getReplyTabBarText(Context context, Article article) {
		if (article.isKnow()) return context.getString(R.string.TabBar_button_know);			
		if (article.getReplycount() > 0) {
			CharSequence replyCount = CafeStringUtil.getTemplateMessage(context, R.string.TabBar_button_reply_count, new String[] {String.valueOf(article.getReplycount())});
			return replyCount.toString();
		}
		return context.getString(R.string.TabBar_button_reply);
	}
	
	public void displayTabbar(boolean isTabbarShow) {
		if(isTabbarShow) cafeLayout.showTabBar();	
		else cafeLayout.hideTabBar();
	}

	/**
	 * The local flag changes only when the bookmark menu exists, so isBookmarked keeps its old
	 * value if the bar has no such menu.
	 */
	public void setBookmarkArticleStatus(boolean state) {
		 View bookmarkMenu = cafeLayout.getNavigationBarMenu(R.id.navigation_button_bookmark);
		 if(bookmarkMenu != null) {
			bookmarked = state;
			bookmarkMenu.setSelected(bookmarked);
		 }
	}
	
    /**
     * Hides both bars without clearing the saved templates, so showCafeLayout can bring them back.
     */
    public void hideCafeLayout() {
    	cafeLayout.hideNavigationBar();
    	cafeLayout.hideTabBar();
    }

    public void showCafeLayout() {
    	showNavigationBar();
    	showTabbar();
    }
    
    
	public void showNavigationBar() {
		// Reinstalls the saved template only when it differs from the layout's current one;
		// otherwise it just reveals the existing bar. The title is reapplied in both cases and may
		// be the initial empty string.
		if(navigationBarTemplate != null && navigationBarTemplate != cafeLayout.getCurrentNavigationBarTemplate()){
			cafeLayout.setNavigationBar(navigationBarTemplate);
		} else {
			cafeLayout.showNavigationBar();
		}
		cafeLayout.setNavigationBarTitle(navigationBarTitle);
	}
    
	private void showTabbar() {
		// A saved tab bar is installed only when the layout currently has NONE. If the layout
		// holds any other tab bar, that bar is shown and the saved template is ignored.
		if(cafeLayout.getCurrentTabBarTemplate() == TabBarTemplate.NONE && tabbarTemplate != null){
			cafeLayout.setTabBar(tabbarTemplate);
		} else {
			cafeLayout.showTabBar();
		}
	}

}

/*
 * Offers share buttons for an article. Each handler passes a fixed platform code, the article
 * stored by init() and false to SendShareMessage.selectPlatform, then logs the click through
 * TiaraUtil. init() must run before any button is pressed so the handlers have the article to
 * share.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.activity.share.SendShareMessage;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class ArticleShareView extends RelativeLayout {

    ImageView guideView;
    /**
     * Performs the actual sharing for every button; each handler uses it without a null check.
     */
    SendShareMessage sendShareMessage;
    private Article article;

    public ArticleShareView(Context context) {
        super(context);
    }

    public ArticleShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleShareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void onClickShareKatalk() {
        // The integer selects the share target inside SendShareMessage, and each handler in this
        // class passes a different one.
        sendShareMessage.selectPlatform(1, article, false);
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_kakaotalk_btn");
    }

    void onClickShareKas() {
        sendShareMessage.selectPlatform(2, article, false);
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_kakaostory_btn");
    }

    void onClickShareFacebook() {
        sendShareMessage.selectPlatform(3, article, false);
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_facebook_btn");
    }

    void onClickShareKaGroup() {
        sendShareMessage.selectPlatform(4, article, false);
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_kakaogr_btn");
    }

    void onClickShareUrl() {
        sendShareMessage.selectPlatform(0, article, false);
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_url_btn");
    }

    void onClickShareEtc() {
        sendShareMessage.selectPlatform(5, article, false);
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_more_btn");
    }

    /**
     * Stores the article that every share handler sends. The guide view is only ever made visible
     * here, for favourite articles, and a null type leaves it unchanged.
     */
    public void init(Article article, ArticleType articleType) {
        this.article = article;
        if (articleType != null) {
            if (articleType.isFavArticle()) {
                guideView.setVisibility(VISIBLE);
            }
        }
    }
}

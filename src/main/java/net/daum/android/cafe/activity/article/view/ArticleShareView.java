/*
 * Shows a row of share buttons for one article and records each tap for usage statistics. `init`
 * stores the article; each click handler then passes it to `SendShareMessage.selectPlatform` with
 * its own platform code and `false`. Each handler then calls `TiaraUtil.click` with a label for
 * that button. `init` must run before any button is tapped, or the handlers pass a null article.
 */
package net.daum.android.cafe.activity.article.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.share.SendShareMessage;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

@EViewGroup(R.layout.view_article_content_share)
public class ArticleShareView extends RelativeLayout {
    /**
     * Set only by `init`; it stays null until then.
     */
    private Article article;

    /**
     * Injected helper that performs the share; every button delegates to it.
     */
    @Bean
    SendShareMessage sendShareMessage;

	/**
	 * A guide image whose visibility depends only on the article type passed to `init`.
	 */
	@ViewById(R.id.view_article_content_image_guide_share)
	ImageView guideView;

    public ArticleShareView(Context context) {
        super(context);
    }

    public ArticleShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleShareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Every handler has the same shape: share with a fixed platform code, then log the tap. Only
     * the code and the log label differ between buttons.
     */
    @Click(R.id.view_article_content_btn_katalk)
    void onClickShareKatalk() {
        sendShareMessage.selectPlatform(1, article, false);
		TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_kakaotalk_btn");
    }

    @Click(R.id.view_article_content_btn_kas)
    void onClickShareKas() {
        sendShareMessage.selectPlatform(2, article, false);
		TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_kakaostory_btn");
    }

    @Click(R.id.view_article_content_btn_facebook)
    void onClickShareFacebook() {
        sendShareMessage.selectPlatform(3, article, false);
		TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_facebook_btn");
    }

    @Click(R.id.view_article_content_btn_kagroup)
    void onClickShareKaGroup() {
        sendShareMessage.selectPlatform(4, article, false);
		TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_kakaogr_btn");
    }

    @Click(R.id.view_article_content_btn_sendurl)
    void onClickShareUrl() {
        sendShareMessage.selectPlatform(0, article, false);
		TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_url_btn");
    }

    @Click(R.id.view_article_content_btn_sharemore)
    void onClickShareEtc() {
        sendShareMessage.selectPlatform(5, article, false);
		TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "share_area hot_more_btn");
    }

    /**
     * The article type only decides whether the guide is shown. A null type, or one that is
     * neither a search nor a favourite article, leaves the guide's visibility as the layout or an
     * earlier call set it.
     */
    public void init(Article article, ArticleType articleType) {
        this.article = article;
		// Search is checked first, so a type that is both a search and a favourite article hides
		// the guide.
		if(articleType != null && articleType.isSearchArticle()){
			guideView.setVisibility(View.GONE);
		}else if(articleType != null && articleType.isFavArticle()){
			guideView.setVisibility(View.VISIBLE);
		}
    }
}

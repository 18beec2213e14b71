/*
 * View model that holds an article's folder id, title and numeric id. The update method fills
 * these from a Bundle, and getters read them back. An event stream carries actions.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public final class ArticleArguments extends ViewModel {
    public static final int $stable = 8;
    public String fldId;
    public String title;
    /**
     * -1 means no article id; update falls back to it when the bundle is null or has no ARTICLE_ID
     * entry.
     */
    public int articleId = -1;

    public final EventLiveData action = new EventLiveData();

    public final EventLiveData getAction() {
        return this.action;
    }

    public final int getArticleId() {
        return this.articleId;
    }

    public final String getFldId() {
        return this.fldId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public final void setFldId(String fldId) {
        this.fldId = fldId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overwrites all three fields on each call, so a null bundle sets fldId and title to null and
     * articleId to -1.
     */
    public final void update(Bundle bundle) {
        String value;
        if (bundle != null) {
            value = bundle.getString("FLDID");
        } else {
            value = null;
        }

        this.fldId = value;
        if (bundle != null) {
            value = bundle.getString("TITLE");
        } else {
            value = null;
        }

        this.title = value;
        int id;
        if (bundle != null) {
            id = bundle.getInt("ARTICLE_ID", -1);
        } else {
            id = -1;
        }

        this.articleId = id;
    }
}

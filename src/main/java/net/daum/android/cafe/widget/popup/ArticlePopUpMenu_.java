/*
 * Subclass that supplies the resources ArticlePopUpMenu declares but does not load itself. Callers
 * obtain it through getInstance_; its constructor runs init_, which fills every icon field and the
 * base context field from the given context's resources. rebind swaps the context and reloads all
 * of them.
 */
package net.daum.android.cafe.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import net.daum.android.cafe.R;

public final class ArticlePopUpMenu_
    extends ArticlePopUpMenu
{

    private Context context_;

    private ArticlePopUpMenu_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof android.app.Activity)) {
        }
    }

    /**
     * Looks the id up in the hosting activity's window, not in the popup content; context_ must be
     * an Activity or the cast throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    /**
     * Runs before any menu is built, since createMenuLayout and show read these icons and the
     * context.
     */
    private void init_() {
        Activity activity_ = null;
        if (context_ instanceof android.app.Activity) {
            activity_ = ((Activity) context_);
        }
        Resources resources_ = context_.getResources();
        replyicon = resources_.getDrawable(R.drawable.board_ico_more_reply);
        pcviewicon = resources_.getDrawable(R.drawable.board_ico_more_pcview);
        editicon = resources_.getDrawable(R.drawable.board_ico_more_edit);
        urlcopyicon = resources_.getDrawable(R.drawable.board_ico_share_popup_url);
        browsericon = resources_.getDrawable(R.drawable.board_ico_more_browser);
        saveArticleIcon = resources_.getDrawable(R.drawable.board_ico_more_favorite);
        top = resources_.getDrawable(R.drawable.board_ico_more_top);
        spamicon = resources_.getDrawable(R.drawable.board_ico_more_siren);
        deleteicon = resources_.getDrawable(R.drawable.board_ico_more_delete);
        // The base class only uses its context field for inflating, building rows and reading the
        // device size, so this assignment is required before show().
        context = context_;
    }

    public static ArticlePopUpMenu_ getInstance_(Context context) {
        return new ArticlePopUpMenu_(context);
    }

    /**
     * Replaces the context and reloads the icons from its resources, so menus built afterwards use
     * the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

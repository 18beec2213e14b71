/*
 * Subclass that loads the colour fields CommentPopUpMenu declares. Callers obtain it through
 * getInstance_; its constructor runs init_, which reads all four colours from the given context's
 * resources. rebind replaces context_ and reloads the colours; the base class's private context,
 * used for buttons and device size, stays the one from construction.
 */
package net.daum.android.cafe.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import net.daum.android.cafe.R;

public final class CommentPopUpMenu_ extends CommentPopUpMenu {
    private Context context_;

    private CommentPopUpMenu_(Context context) {
        super(context);
        this.context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(this.context_ instanceof android.app.Activity)) {
        }
    }

    /**
     * Looks the id up in the hosting activity's window rather than the popup content; context_
     * must be an Activity or the cast throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = (Activity) this.context_;
        return activity_.findViewById(id);
    }

    /**
     * Runs inside the constructor, before Builder.create builds URL buttons, which use urlColor
     * and transparent.
     */
    private void init_() {
        Activity activity_ = null;
        if (this.context_ instanceof android.app.Activity) {
            activity_ = (Activity) this.context_;
        }
        Resources resources_ = this.context_.getResources();
        this.urlColor = resources_.getColor(R.color.common_text_highlight);
        this.transparent = resources_.getColor(android.R.color.transparent);
        this.linkColor = resources_.getColor(R.color.text_dark_gray_03);
        this.textColor = resources_.getColor(R.color.text_black_01);
    }

    public static CommentPopUpMenu_ getInstance_(Context context) {
        return new CommentPopUpMenu_(context);
    }

    /**
     * Reloads the colours from the new context's resources; popups already built keep their old
     * colours.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }
}

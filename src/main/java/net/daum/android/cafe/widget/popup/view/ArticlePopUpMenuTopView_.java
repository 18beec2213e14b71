/*
 * Makes a ready-to-use top row. onFinishInflate inflates popup_menu_top_view into the view itself,
 * looks up btn and runs doAfterViews. Android calls it after XML inflation, and the build methods
 * call it themselves after creating the view in code. The mAlreadyInflated_ guard ensures the
 * layout is added once, even if both paths or repeated calls reach it. Each constructor ends by
 * storing the context in context_.
 */
package net.daum.android.cafe.widget.popup.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import net.daum.android.cafe.R;

public final class ArticlePopUpMenuTopView_
    extends ArticlePopUpMenuTopView
{

    /**
     * Flipped to true before inflating, so any later onFinishInflate call leaves the existing
     * children alone.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public ArticlePopUpMenuTopView_(Context context) {
        super(context);
        init_();
    }

    public ArticlePopUpMenuTopView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ArticlePopUpMenuTopView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Runs at the end of each constructor and stores the view's context in context_.
     */
    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Runs only right after inflate. At that point the button exists in the hierarchy and
     * findViewById can return it. doAfterViews then sets the size.
     */
    private void afterSetContentView_() {
        btn = ((Button)findViewById(R.id.popup_menu_top_view_button));
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.popup_menu_top_view, this);
            afterSetContentView_();
        }
        // The superclass callback runs on every call, whether or not inflation happened.
        super.onFinishInflate();
    }

    /**
     * These factories return a fully bound view typed as the base class. Constructing the subclass
     * directly would leave btn null until onFinishInflate is called.
     */
    public static ArticlePopUpMenuTopView build(Context context) {
        ArticlePopUpMenuTopView_ instance = new ArticlePopUpMenuTopView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticlePopUpMenuTopView build(Context context, AttributeSet attrs) {
        ArticlePopUpMenuTopView_ instance = new ArticlePopUpMenuTopView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticlePopUpMenuTopView build(Context context, AttributeSet attrs, int defStyle) {
        ArticlePopUpMenuTopView_ instance = new ArticlePopUpMenuTopView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

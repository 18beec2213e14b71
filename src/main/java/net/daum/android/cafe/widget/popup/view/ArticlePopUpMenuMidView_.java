/*
 * Makes a ready-to-use middle row. onFinishInflate inflates popup_menu_mid_view into the view
 * itself, binds btn and runs doAfterViews. When the view is inflated from XML, Android makes that
 * call. A view created in code gets no such call, so each build method invokes onFinishInflate
 * directly. The mAlreadyInflated_ flag keeps the layout from being inflated twice into the same
 * instance.
 */
package net.daum.android.cafe.widget.popup.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import net.daum.android.cafe.R;

public final class ArticlePopUpMenuMidView_
    extends ArticlePopUpMenuMidView
{

    /**
     * Set before inflating, so a later onFinishInflate call does not append a second copy of the
     * layout.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public ArticlePopUpMenuMidView_(Context context) {
        super(context);
        init_();
    }

    public ArticlePopUpMenuMidView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ArticlePopUpMenuMidView_(Context context, AttributeSet attrs, int defStyle) {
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
     * This lookup depends on the inflate call having added the layout, otherwise btn remains null.
     * The size is applied only afterwards.
     */
    private void afterSetContentView_() {
        btn = ((Button)findViewById(R.id.popup_menu_mid_view_button));
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.popup_menu_mid_view, this);
            afterSetContentView_();
        }
        // The superclass callback runs on every call, whether or not inflation happened.
        super.onFinishInflate();
    }

    /**
     * Each factory returns a view whose button is already bound, typed as the base class. Callers
     * should use these rather than the constructors.
     */
    public static ArticlePopUpMenuMidView build(Context context) {
        ArticlePopUpMenuMidView_ instance = new ArticlePopUpMenuMidView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticlePopUpMenuMidView build(Context context, AttributeSet attrs) {
        ArticlePopUpMenuMidView_ instance = new ArticlePopUpMenuMidView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticlePopUpMenuMidView build(Context context, AttributeSet attrs, int defStyle) {
        ArticlePopUpMenuMidView_ instance = new ArticlePopUpMenuMidView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

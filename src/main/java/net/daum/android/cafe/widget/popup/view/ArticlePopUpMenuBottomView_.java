/*
 * Makes a ready-to-use bottom row by inflating popup_menu_bot_view into the view itself, binding
 * btn and then running doAfterViews. All of this happens in onFinishInflate. Android calls that
 * method after inflating the view from XML, but a view created in code gets no such call, so each
 * build method makes the call itself. The mAlreadyInflated_ flag limits the layout to being added
 * once per instance. init_ stores the context when the object is constructed.
 */
package net.daum.android.cafe.widget.popup.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import net.daum.android.cafe.R;

public final class ArticlePopUpMenuBottomView_
    extends ArticlePopUpMenuBottomView
{

    /**
     * Set before inflating. A second onFinishInflate call therefore skips the block and does not
     * add a duplicate copy of the layout's children.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public ArticlePopUpMenuBottomView_(Context context) {
        super(context);
        init_();
    }

    public ArticlePopUpMenuBottomView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ArticlePopUpMenuBottomView_(Context context, AttributeSet attrs, int defStyle) {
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
     * Must run after inflate. Before the layout is added, findViewById finds no button and btn
     * would stay null. doAfterViews comes after the lookup and then applies the fixed size.
     */
    private void afterSetContentView_() {
        btn = ((Button)findViewById(R.id.popup_menu_bot_view_button));
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.popup_menu_bot_view, this);
            afterSetContentView_();
        }
        // The superclass callback runs on every call, including repeated ones that skip inflation.
        super.onFinishInflate();
    }

    /**
     * Use these factories instead of the constructors to get a view whose button is already bound.
     * They return the base type, so callers depend only on its setters.
     */
    public static ArticlePopUpMenuBottomView build(Context context) {
        ArticlePopUpMenuBottomView_ instance = new ArticlePopUpMenuBottomView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticlePopUpMenuBottomView build(Context context, AttributeSet attrs) {
        ArticlePopUpMenuBottomView_ instance = new ArticlePopUpMenuBottomView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticlePopUpMenuBottomView build(Context context, AttributeSet attrs, int defStyle) {
        ArticlePopUpMenuBottomView_ instance = new ArticlePopUpMenuBottomView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

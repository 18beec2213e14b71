/*
 * Subclass of MultiItemLayout that records its context at construction and runs a one-time
 * post-inflation hook, with static build factories for creating instances in code.
 */
package net.daum.android.cafe.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public final class MultiItemLayout_
        extends MultiItemLayout {

    /**
     * Set on the first onFinishInflate so afterSetContentView_ runs at most once per instance.
     */
    private boolean mAlreadyInflated_ = false;
    private Context context_;

    public MultiItemLayout_(Context context) {
        super(context);
        init_();
    }

    public MultiItemLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MultiItemLayout_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if ((context_ instanceof Activity)) {
            Activity activity_ = ((Activity) context_);
        }
    }

    @Override
    public void onFinishInflate() {
        // Only the hook is guarded; super.onFinishInflate runs on every call.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
    }

    /**
     * Views created in code are never inflated, so each build calls onFinishInflate itself to give
     * them the same one-time hook as inflated views; the declared return type is the parent class.
     */
    public static MultiItemLayout build(Context context) {
        MultiItemLayout_ instance = new MultiItemLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static MultiItemLayout build(Context context, AttributeSet attrs) {
        MultiItemLayout_ instance = new MultiItemLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MultiItemLayout build(Context context, AttributeSet attrs, int defStyle) {
        MultiItemLayout_ instance = new MultiItemLayout_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

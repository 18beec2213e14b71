/*
 * Subclasses CafeDrawerLayout with the three standard view constructors and a matching static
 * build factory for each. Each constructor calls init_, which caches getContext() in context_.
 * onFinishInflate runs the afterSetContentView_ hook once, guarded by mAlreadyInflated_, and then
 * calls the superclass. The build methods call onFinishInflate themselves, because a view created
 * with new does not get that call from an inflater.
 */
package net.daum.android.cafe.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public final class CafeDrawerLayout_ extends CafeDrawerLayout {
    private Context context_;
    /**
     * Set on the first onFinishInflate call, so later calls skip the hook but still reach
     * super.onFinishInflate.
     */
    private boolean mAlreadyInflated_ = false;

    public CafeDrawerLayout_(Context context) {
        super(context);
        init_();
    }

    public CafeDrawerLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CafeDrawerLayout_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
    }

    public static CafeDrawerLayout build(Context context) {
        CafeDrawerLayout_ instance = new CafeDrawerLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static CafeDrawerLayout build(Context context, AttributeSet attrs) {
        CafeDrawerLayout_ instance = new CafeDrawerLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CafeDrawerLayout build(Context context, AttributeSet attrs, int defStyleAttr) {
        CafeDrawerLayout_ instance = new CafeDrawerLayout_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }
}

/*
 * Subclass that inflates view_home_favcafe into itself and binds cafeName and cafeImage.
 * onFinishInflate inflates at most once, guarded by mAlreadyInflated_. This holds whether the view
 * comes from XML, where the framework calls onFinishInflate, or from a build factory. The
 * factories call it by hand because a view created in code never gets that callback. Each
 * constructor runs init_, which only caches getContext().
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class FavCafeView_
    extends FavCafeView
{

    private Context context_;
    /**
     * Without this flag, a second onFinishInflate call would add another copy of the layout as
     * extra children.
     */
    private boolean mAlreadyInflated_ = false;

    public FavCafeView_(Context context) {
        super(context);
        init_();
    }

    public FavCafeView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FavCafeView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
    }

    private void afterSetContentView_() {
        // The lookups must follow inflation; before it, neither id exists in this view.
        cafeName = ((TextView) findViewById(R.id.view_home_favcafe_text_name));
        cafeImage = ((ImageView) findViewById(R.id.view_home_favcafe_image_cafe));
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_home_favcafe, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Each factory builds the view and finishes inflation at once, so getCafeImage and setText
     * work right after it returns.
     */
    public static FavCafeView build(Context context) {
        FavCafeView_ instance = new FavCafeView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static FavCafeView build(Context context, AttributeSet attrs) {
        FavCafeView_ instance = new FavCafeView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static FavCafeView build(Context context, AttributeSet attrs, int defStyle) {
        FavCafeView_ instance = new FavCafeView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

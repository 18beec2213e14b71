/*
 * Inflates view_article into this view on the first onFinishInflate call, binds errorLayout and
 * contentsWrapper, and then runs doAfterViews to build and wire the article parts. The constructor
 * sets loginFacade. build creates an instance and triggers that inflation directly.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class ArticleView_
        extends ArticleView {


    private Context context_;

    /**
     * Prevents a second inflate, which would duplicate the layout and repeat doAfterViews.
     */
    private boolean mAlreadyInflated_ = false;

    private Handler handler_ = new Handler();

    public ArticleView_(Context context) {
        super(context);
        init_();
    }


    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        loginFacade = LoginFacade.INSTANCE;
    }

    private void afterSetContentView_() {
        errorLayout = (ErrorLayout) findViewById(R.id.view_article_error_layout);
        contentsWrapper = (LinearLayout) findViewById(R.id.view_article_layout_wrap);
        // Runs after binding because initErrorLayout and initView need errorLayout and
        // contentsWrapper set.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;

            inflate(getContext(), R.layout.view_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Returns null when the context is not a FragmentActivity or when no fragment has the given
     * tag.
     */
    private Fragment findSupportFragmentByTag(String fragmentNameConstant) {
        Fragment fragment = null;
        if (!(context_ instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity activity_ = (FragmentActivity) context_;
        fragment = activity_.getSupportFragmentManager().findFragmentByTag(fragmentNameConstant);
        return fragment;
    }

    /**
     * Creates an ArticleView and inflates its layout.
     */
    public static ArticleView build(Context context) {
        ArticleView_ instance = new ArticleView_(context);
        instance.onFinishInflate();
        return instance;
    }

}

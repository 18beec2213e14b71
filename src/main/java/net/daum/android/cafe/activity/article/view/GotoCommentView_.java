/*
 * Makes GotoCommentView usable both from XML and from code. onFinishInflate inflates
 * view_goto_comment once and binds btnGotoComment, and the build factories call it for views
 * created in code. onClickButtonGotoComment is overridden so the parent's click logic runs later
 * through a Handler post rather than inside the click itself.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

import net.daum.android.cafe.R;

public final class GotoCommentView_ extends GotoCommentView {
    private Context context_;
    private Handler handler_;
    /**
     * Keeps inflation and binding to a single pass, whether the framework or a build factory calls
     * onFinishInflate first.
     */
    private boolean mAlreadyInflated_ = false;

    public GotoCommentView_(Context context) {
        super(context);
        init_();
    }

    public GotoCommentView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public GotoCommentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // The Handler is bound to the Looper of the constructing thread, so the deferred click
        // logic runs on that thread.
        handler_ = new android.os.Handler();
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = (Activity) context_;
        }
    }

    private void afterSetContentView_() {
        // Must follow inflate so the button exists. Until this runs, btnGotoComment is null and
        // renderCmt, called by setCmtInfo and addCmtInfo, would throw NullPointerException.
        btnGotoComment = ((Button) findViewById(R.id.view_article_btn_goto_comment));
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_goto_comment, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * The framework does not call onFinishInflate for views built in code, so each factory calls
     * it before returning the view.
     */
    public static GotoCommentView build(Context context) {
        GotoCommentView_ instance = new GotoCommentView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static GotoCommentView build(Context context, AttributeSet attrs) {
        GotoCommentView_ instance = new GotoCommentView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static GotoCommentView build(Context context, AttributeSet attrs, int defStyle) {
        GotoCommentView_ instance = new GotoCommentView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onClickButtonGotoComment() {
        // The parent's checks and mediator call run on a later loop turn. A RuntimeException
        // thrown there is logged, not rethrown.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    GotoCommentView_.super.onClickButtonGotoComment();
                } catch (RuntimeException e) {
                    Log.e("GotoCommentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }
}

/*
 * Inflates the memo layout into this view, binds the parent's fields to its child views, attaches
 * the cafe-name, content-image and profile-image click handlers, and then calls doAfterViews. A
 * view inflated from XML reaches this work through onFinishInflate. The build factories call
 * onFinishInflate themselves, so instances made in code are fully bound before they are returned.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class MemoContentView_ extends MemoContentView {
    private Context context_;
    /**
     * Makes sure the layout is inflated and bound once per instance, even if onFinishInflate is
     * called again.
     */
    private boolean mAlreadyInflated_ = false;

    public MemoContentView_(Context context) {
        super(context);
        init_();
    }

    public MemoContentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MemoContentView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    private void afterSetContentView_() {
        userName = ((TextView) findViewById(R.id.view_memo_content_text_user_name));
        playIcon = ((ImageView) findViewById(R.id.view_memo_content_image_play));
        boardName = ((TextView) findViewById(R.id.view_memo_content_text_board_name));
        content = ((TextView) findViewById(R.id.view_memo_content_text_content));
        profile = findViewById(R.id.view_memo_content_layout_profile);
        boardInfo = ((LinearLayout) findViewById(R.id.view_memo_content_layout_board_info));
        regdt = ((TextView) findViewById(R.id.view_memo_content_text_regdt));
        profileImg = ((ImageView) findViewById(R.id.view_memo_content_image_profile));
        contentImg = ((ImageView) findViewById(R.id.view_memo_content_image_content));
        // Each listener is attached only if its id exists in the inflated layout, so a missing
        // view is skipped instead of throwing.
        View view = findViewById(R.id.view_memo_content_text_board_name);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MemoContentView_.this.onCafeNameClick();
                }
            });
        }
        view = findViewById(R.id.view_memo_content_image_content);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MemoContentView_.this.onClickAttachImage();
                }
            });
        }
        view = findViewById(R.id.view_memo_content_image_profile);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MemoContentView_.this.onProfileClick();
                }
            });
        }
        // doAfterViews runs last, after every field is bound, so render can be called once this
        // returns.
        doAfterViews();
    }

    public void onFinishInflate() {
        // When inflated from XML the framework calls this method; build calls it directly. The
        // parent's onFinishInflate runs on every call, whether or not inflation happened.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_memo_content, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static MemoContentView build(Context context) {
        // Without this explicit call, an instance made in code would have no layout and null view
        // fields.
        MemoContentView_ memoContentView = new MemoContentView_(context);
        memoContentView.onFinishInflate();
        return memoContentView;
    }

    public static MemoContentView build(Context context, AttributeSet attrs) {
        MemoContentView_ mMemoContentView = new MemoContentView_(context, attrs);
        mMemoContentView.onFinishInflate();
        return mMemoContentView;
    }

    public static MemoContentView build(Context context, AttributeSet attrs, int defStyle) {
        MemoContentView_ mMemoContentView = new MemoContentView_(context, attrs, defStyle);
        mMemoContentView.onFinishInflate();
        return mMemoContentView;
    }
}
